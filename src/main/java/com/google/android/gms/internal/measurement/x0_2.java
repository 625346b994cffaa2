/*
 * Holds one message record built on N1_2 with a name string, two booleans and an int, with
 * presence bits in zze. The static block creates and registers the default instance that m()
 * returns.
 */
package com.google.android.gms.internal.measurement;

public final class x0_2 extends N1_2 {
    private static final x0_2 zza;
    private int zze;
    private boolean zzg;
    private boolean zzh;
    private int zzi;
    private String zzf = "";

    static {
        x0_2 defaultInstance = new x0_2();
        zza = defaultInstance;
        N1_2.g(x0_2.class, defaultInstance);
    }

    public static x0_2 m() {
        return zza;
    }

    /**
     * Rejects a null name with a NullPointerException from getClass, then stores it and sets bit 1
     * of zze.
     */
    public static void o(x0_2 config, String name) {
        name.getClass();
        config.zze |= 1;
        config.zzf = name;
    }

    /**
     * Dispatches on i - 1: 0 gives byte 1, 2 a q2_2 around the default instance, 3 a fresh x0_2, 4
     * a new w0_2, and 5 the default instance; others give null.
     */
    @Override
    public final Object k(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q2_2(zza, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new x0_2();
            case 4:
                return new w0_2();
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final int l() {
        return this.zzi;
    }

    public final String n() {
        return this.zzf;
    }

    public final boolean p() {
        return this.zzg;
    }

    public final boolean q() {
        return this.zzh;
    }

    /**
     * Presence bits: r tests bit 2 of zze, s bit 4 and t bit 8.
     */
    public final boolean r() {
        return (this.zze & 2) != 0;
    }

    public final boolean s() {
        return (this.zze & 4) != 0;
    }

    public final boolean t() {
        return (this.zze & 8) != 0;
    }
}
