/*
 * Exposes one shared holder, k, whose a() returns, typed as o3_2, what a j1_2.e-wrapped v1_2 over
 * a new p3 yields.
 */
package com.google.android.gms.internal.measurement;

public final class n3_2 implements s1_2 {
    public static final n3_2 k = new n3_2();
    public final s1_2 j;

    public n3_2() {
        p3 factory = new p3();
        this.j = j1_2.e(new v1_2(factory));
    }

    @Override
    public final Object a() {
        return (o3_2) this.j.a();
    }
}
