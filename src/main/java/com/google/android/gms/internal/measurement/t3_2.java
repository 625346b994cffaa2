/*
 * Singleton whose j comes from j1_2.e applied to a v1_2 holding a new v3_2; a() returns that
 * result cast to u3_2.
 */
package com.google.android.gms.internal.measurement;

public final class t3_2 implements s1_2 {
    public static final t3_2 k = new t3_2();
    public final s1_2 j;

    public t3_2() {
        v3_2 flags = new v3_2();
        v1_2 instanceSupplier = new v1_2(flags);
        this.j = j1_2.e(instanceSupplier);
    }

    @Override
    public final Object a() {
        return (u3_2) this.j.a();
    }
}
