/*
 * Holds a condition record: a name string zzi, a boolean zzh, optional r0_2 zzg and u0_2 zzf
 * parts, and a presence bit set zze. The default instance zza is registered with N1_2 and returned
 * by both l() and m(). q sets the name and bit 8, which u() reads. n() and o() substitute the r0_2
 * and u0_2 defaults for null parts.
 */
package com.google.android.gms.internal.measurement;

public final class o0_2 extends N1_2 {
    private static final o0_2 zza = new o0_2();
    
    private int zze;
    private boolean zzh;
    private r0_2 zzg;
    private u0_2 zzf;
    private String zzi = "";

    static {
        N1_2.g(o0_2.class, zza);
    }

    public static o0_2 l() {
        return zza;
    }

    public static o0_2 m() {
        return zza;
    }

    public static void q(o0_2 configCondition, String name) {
        // On a fresh condition zze goes from 0 to 8, so u() turns true while v() (bit 1), t() (bit
        // 2) and s() (bit 4) stay false.
        configCondition.zze |= 8;
        configCondition.zzi = name;
    }

    @Override
    public final Object k(int i) {
        Object[] objects;
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            return null;
                        }
                        return zza;
                    } else {
                        return new n0_2();
                    }
                } else {
                    return new o0_2();
                }
            } else {
                objects = new Object[]{"", "", "", "", ""};
                return new q2_2(zza, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    public final r0_2 n() {
        return zzg == null ? r0_2.m() : zzg;
    }

    public final u0_2 o() {
        return zzf == null ? u0_2.n() : zzf;
    }

    public final String p() {
        return zzi;
    }

    public final boolean r() {
        return zzh;
    }

    public final boolean s() {
        return (zze & 4) != 0;
    }

    public final boolean t() {
        return (zze & 2) != 0;
    }

    public final boolean u() {
        return (zze & 8) != 0;
    }

    public final boolean v() {
        return (zze & 1) != 0;
    }
}
