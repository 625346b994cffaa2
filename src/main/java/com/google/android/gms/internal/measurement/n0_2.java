/*
 * Builder of o0_2 records, created from the default instance that o0_2.l() returns.
 */
package com.google.android.gms.internal.measurement;

public final class n0_2 extends M1_2 {
    public n0_2() {
        super(o0_2.l());
    }
}
