/*
 * Shared singleton whose a() returns, as M3_2, what j yields from a new N3_2 wrapped through v1_2
 * and j1_2.e.
 */
package com.google.android.gms.internal.measurement;

public final class L3_2 implements s1_2 {
    public static final L3_2 k = new L3_2();
    public final s1_2 j = j1_2.e(new v1_2(new N3_2()));

    @Override
    public final Object a() {
        return (M3_2) this.j.a();
    }
}
