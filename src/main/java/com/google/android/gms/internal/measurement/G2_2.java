/*
 * Exposes a shared instance k whose a() returns j's value cast to H2; j1_2.e builds j from an I2
 * wrapped in v1_2.
 */
package com.google.android.gms.internal.measurement;

public final class G2_2 implements s1_2 {
    public static final G2_2 k = new G2_2();
    public final s1_2 j;

    public G2_2() {
        I2 i2 = new I2();
        v1_2 supplier = new v1_2(i2);
        this.j = j1_2.e(supplier);
    }

    @Override
    public final Object a() {
        return (H2) this.j.a();
    }
}
