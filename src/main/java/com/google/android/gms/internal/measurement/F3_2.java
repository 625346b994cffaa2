/*
 * Exposes a shared instance k whose a() returns j's value cast to G3_2; j1_2.e builds j from an H3
 * wrapped in v1_2.
 */
package com.google.android.gms.internal.measurement;

public final class F3_2 implements s1_2 {
    public static final F3_2 k = new F3_2();
    public final s1_2 j;

    public F3_2() {
        H3 h3 = new H3();
        v1_2 supplier = new v1_2(h3);
        this.j = j1_2.e(supplier);
    }

    @Override
    public final Object a() {
        return (G3_2) this.j.a();
    }
}
