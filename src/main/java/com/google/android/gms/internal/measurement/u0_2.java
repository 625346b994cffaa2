/*
 * Holds one message record built on N1_2 with a name, a boolean, an S1_2 list and an int mode,
 * with presence bits in zze. The static block creates the default instance once and registers it
 * with N1_2.g, and both m() and n() return it.
 */
package com.google.android.gms.internal.measurement;

public final class u0_2 extends N1_2 {
    private static final u0_2 zza;
    private int zze;
    private boolean zzh;
    private String zzg = "";
    private S1_2 zzi = p2_2.m;
    private int zzf;

    static {
        u0_2 defaultInstance = new u0_2();
        zza = defaultInstance;
        N1_2.g(u0_2.class, defaultInstance);
    }

    public static u0_2 m() {
        return zza;
    }

    public static u0_2 n() {
        return zza;
    }

    /**
     * Dispatches on i - 1: 0 gives byte 1, 2 a q2_2 around the default instance, 3 a fresh u0_2, 4
     * a new p0_2(1), and 5 the default instance; other values give null.
     */
    @Override
    public final Object k(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q2_2(zza, "", new Object[]{"", "", q0_2.c, "", "", ""});
            case 3:
                return new u0_2();
            case 4:
                return new p0_2(1);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    /**
     * Counts the entries in the zzi list, which starts as p2_2.m.
     */
    public final int l() {
        return this.zzi.size();
    }

    public final String o() {
        return this.zzg;
    }

    public final S1_2 p() {
        return this.zzi;
    }

    public final boolean q() {
        return this.zzh;
    }

    /**
     * Presence bits: r tests bit 4 of zze, s bit 2 and t bit 1.
     */
    public final boolean r() {
        return (this.zze & 4) != 0;
    }

    public final boolean s() {
        return (this.zze & 2) != 0;
    }

    public final boolean t() {
        return (this.zze & 1) != 0;
    }

    /**
     * Maps stored modes 0 to 6 onto 1 to 7, and any other value, negatives included, yields 1. For
     * example, mode 3 gives 4 and mode 9 gives 1.
     */
    public final int u() {
        int level;
        int mode = this.zzf;
        if (mode == 0) {
            level = 1;
        } else if (mode == 1) {
            level = 2;
        } else if (mode == 2) {
            level = 3;
        } else if (mode == 3) {
            level = 4;
        } else if (mode == 4) {
            level = 5;
        } else if (mode == 5) {
            level = 6;
        } else {
            level = mode != 6 ? 0 : 7;
        }
        if (level == 0) {
            return 1;
        }
        return level;
    }
}
