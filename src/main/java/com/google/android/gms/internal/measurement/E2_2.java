/*
 * Unchecked error naming the index of an unpaired surrogate and the string length.
 */
package com.google.android.gms.internal.measurement;

public final class E2_2 extends IllegalArgumentException {
    public E2_2(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
