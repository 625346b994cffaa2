/*
 * Builder of m0_2 records, created from the default instance that m0_2.o() returns.
 */
package com.google.android.gms.internal.measurement;

public final class l0_2 extends M1_2 {
    public l0_2() {
        super(m0_2.o());
    }
}
