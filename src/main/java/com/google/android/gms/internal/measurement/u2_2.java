/*
 * Static helpers that forward to the size and write methods of t2_2 and read the zzc field of an
 * N1_2 message; any other object passed to b throws ClassCastException.
 */
package com.google.android.gms.internal.measurement;

public final class u2_2 {
    public static int a(t2_2 fields) {
        return fields.a();
    }

    public static t2_2 b(Object message) {
        return ((N1_2) message).zzc;
    }

    public static void c(t2_2 fields, E1_2 writer) throws D1 {
        fields.d(writer);
    }
}
