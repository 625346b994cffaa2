/*
 * Holds one message record built on N1_2: a name string, three booleans, an int and an o0_2
 * sub-record, with presence bits kept in zze. The static block creates the shared default instance
 * and registers it with N1_2.g; n(), o() and k() all rely on it.
 */
package com.google.android.gms.internal.measurement;

public final class t0_2 extends N1_2 {
    private static final t0_2 zza;
    private int zze;
    private boolean zzi;
    private o0_2 zzh;
    private boolean zzj;
    private int zzf;
    private String zzg = "";
    private boolean zzk;

    static {
        t0_2 defaultInstance = new t0_2();
        zza = defaultInstance;
        N1_2.g(t0_2.class, defaultInstance);
    }

    /**
     * Stores the name as given and marks it present by setting bit 2 of zze.
     */
    public static void q(t0_2 config, String name) {
        config.zze |= 2;
        config.zzg = name;
    }

    public static s0_2 n() {
        return (s0_2) zza.h();
    }

    public static t0_2 o() {
        return zza;
    }

    /**
     * Dispatches on i - 1: 0 gives byte 1, 2 a q2_2 around the default instance, 3 a fresh t0_2, 4
     * a new s0_2, and 5 the default instance; any other value gives null.
     */
    @Override
    public final Object k(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q2_2(zza, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new t0_2();
            case 4:
                return new s0_2();
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final int l() {
        return this.zzf;
    }

    /**
     * Never returns null, because an unset sub-record falls back to o0_2.m().
     */
    public final o0_2 m() {
        o0_2 condition = this.zzh;
        return condition == null ? o0_2.m() : condition;
    }

    public final String p() {
        return this.zzg;
    }

    public final boolean r() {
        return this.zzi;
    }

    public final boolean s() {
        return this.zzj;
    }

    public final boolean t() {
        return this.zzk;
    }

    /**
     * Presence bits: u tests bit 1 of zze and v tests bit 32.
     */
    public final boolean u() {
        return (this.zze & 1) != 0;
    }

    public final boolean v() {
        return (this.zze & 32) != 0;
    }
}
