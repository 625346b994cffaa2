/*
 * Shared singleton whose a() returns the N2_2 that j yields from a new O2_2 wrapped through v1_2
 * and j1_2.e.
 */
package com.google.android.gms.internal.measurement;

public final class M2_2 implements s1_2 {
    public static final M2_2 k = new M2_2();
    public final s1_2 j = j1_2.e(new v1_2(new O2_2()));

    @Override
    public final N2_2 a() {
        return (N2_2) this.j.a();
    }
}
