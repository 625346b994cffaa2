/*
 * Exposes one shared holder, k, whose a() returns, typed as l3, what a j1_2.e-wrapped v1_2 over a
 * new m3_2 yields.
 */
package com.google.android.gms.internal.measurement;

public final class k3 implements s1_2 {
    public static final k3 k = new k3();
    public final s1_2 j = j1_2.e(new v1_2(new m3_2()));

    @Override
    public final Object a() {
        return (l3) j.a();
    }
}
