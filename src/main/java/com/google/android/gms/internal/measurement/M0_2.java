/*
 * Defines a message with a bit word, two strings and a C0_2 field, and exposes only its shared
 * default instance through l. Its k answers the same ordinals as L0_2's.
 */
package com.google.android.gms.internal.measurement;

public final class M0_2 extends N1_2 {
    private static final M0_2 zza = new M0_2();
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private C0_2 zzh;

    static {
        N1_2.g(M0_2.class, zza);
    }

    public static M0_2 l() {
        return zza;
    }

    // Returns metadata, new instances, builders or the default instance by method ordinal.
    @Override
    public final Object k(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] info = {"", "", "", ""};
            M0_2 instance = zza;
            return new q2_2(instance, "", info);
        }
        if (index == 3) {
            return new M0_2();
        }
        if (index != 4) {
            if (index == 5) {
                return zza;
            }
            return null;
        }
        // Ordinal 5 here returns a p0_2 built with 7, not a builder class of its own.
        return new p0_2(7);
    }
}
