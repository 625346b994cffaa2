package com.google.android.gms.internal.measurement;

import util.FileNameUtils;

public final class E2_2 extends IllegalArgumentException {
    public E2_2(int index, int length) {
        super(FileNameUtils.format("Unpaired surrogate at index ", "", index, length));
    }
}
