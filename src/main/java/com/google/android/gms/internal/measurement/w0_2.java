/*
 * M1_2 subclass seeded with the default instance of x0_2; g reads the name of the x0_2 held in k.
 */
package com.google.android.gms.internal.measurement;

public final class w0_2 extends M1_2 {
    public w0_2() {
        super(x0_2.m());
    }

    public final String g() {
        return ((x0_2) this.k).n();
    }
}
