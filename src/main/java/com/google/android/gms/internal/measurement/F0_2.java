package com.google.android.gms.internal.measurement;

/**
 * The builder for a {@link G0_2}.
 */
public final class F0_2 extends M1_2 {
    public F0_2() {
        super(G0_2.o());
    }
}
