/*
 * Singleton whose j wraps a v1_2 around a fresh y3_2 through j1_2.e. a() casts its result to x3_2,
 * and c() calls a() on the singleton and discards the value.
 */
package com.google.android.gms.internal.measurement;

public final class w3_2 implements s1_2 {
    public static final w3_2 k = new w3_2();
    public final s1_2 j;

    public w3_2() {
        y3_2 flags = new y3_2();
        v1_2 instanceSupplier = new v1_2(flags);
        this.j = j1_2.e(instanceSupplier);
    }

    public static void c() {
        k.a().getClass();
    }

    @Override
    public final x3_2 a() {
        return (x3_2) this.j.a();
    }
}
