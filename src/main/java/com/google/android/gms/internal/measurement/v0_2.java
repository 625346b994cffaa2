/*
 * Holds one message record built on N1_2 with a name string, a boolean and an S1_2 list that
 * starts as p2_2.m; the static block registers the default instance once.
 */
package com.google.android.gms.internal.measurement;

public final class v0_2 extends N1_2 {
    private static final v0_2 zza;
    private int zze;
    private boolean zzh;
    private String zzf = "";
    private S1_2 zzg = p2_2.m;

    static {
        v0_2 defaultInstance = new v0_2();
        zza = defaultInstance;
        N1_2.g(v0_2.class, defaultInstance);
    }

    public static v0_2 l() {
        return zza;
    }

    /**
     * Dispatches on i - 1: 0 gives byte 1, 2 a q2_2 whose objects include A0_2.class, 3 a fresh
     * v0_2, 4 a new p0_2(2), and 5 the default instance; others give null.
     */
    @Override
    public final Object k(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q2_2(zza, "", new Object[]{"", "", "", A0_2.class, ""});
            case 3:
                return new v0_2();
            case 4:
                return new p0_2(2);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final String m() {
        return this.zzf;
    }
}
