package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class L0_2 extends N1_2 {
    private static final L0_2 zza = new L0_2();
    private int zze;
    private double zzj;
    private String zzf = "";
    private String zzg = "";
    private S1_2 zzk = p2_2.m;

    static {
        N1_2.g(L0_2.class, zza);
    }

    public static void A(L0_2 message) {
        // -17 is the complement of 16, so only the zzj bit is cleared; for example, a word of 17
        // becomes 1.
        message.zze &= -17;
        message.zzj = 0.0d;
    }

    public static void B(L0_2 message, L0_2 item) {
        S1_2 list = message.zzk;
        // Copies the list first if it is immutable.
        if (!((x1) list).j) {
            message.zzk = N1_2.e(list);
        }
        message.zzk.add(item);
    }

    public static void C(L0_2 message, ArrayList items) {
        S1_2 list = message.zzk;
        // Copies the list first if it is immutable.
        if (!((x1) list).j) {
            message.zzk = N1_2.e(list);
        }
        w1_2.a(items, message.zzk);
    }

    public static void D(L0_2 message) {
        // Puts back the same starting list the field gets at construction, which drops every item.
        message.zzk = p2_2.m;
    }

    public static K0_2 p() {
        return (K0_2) zza.h();
    }

    public static L0_2 q() {
        return zza;
    }

    public static void u(L0_2 message, String value) {
        // getClass throws NullPointerException on a null value before the bit or the field
        // changes.
        value.getClass();
        message.zze |= 1;
        message.zzf = value;
    }

    public static void v(L0_2 message, String value) {
        value.getClass();
        message.zze |= 2;
        message.zzg = value;
    }

    public static void w(L0_2 message) {
        message.zze &= -3;
        // Takes the value from the default instance zza rather than from a literal.
        message.zzg = zza.zzg;
    }

    public static void x(L0_2 message, long value) {
        message.zze |= 4;
        message.zzh = value;
    }

    public static void y(L0_2 message) {
        message.zze &= -5;
        message.zzh = 0L;
    }

    public static void z(L0_2 message, double value) {
        message.zze |= 16;
        message.zzj = value;
    }

    public final boolean E() {
        return (this.zze & 16) != 0;
    }

    public final boolean F() {
        return (this.zze & 8) != 0;
    }

    public final boolean G() {
        return (this.zze & 4) != 0;
    }

    public final boolean H() {
        return (this.zze & 1) != 0;
    }

    public final boolean I() {
        return (this.zze & 2) != 0;
    }

    // Returns metadata, new instances, builders or the default instance by method ordinal.
    @Override
    public final Object k(int method) {
        // Ordinal 1 yields the byte 1, 3 the q2_2 descriptor, 4 a new instance, 5 a new K0_2 and 6
        // the default; 2 and any other value give null. M1_2 calls ordinals 1, 2, 4 and 5.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] info = {"", "", "", "", "", "", "", L0_2.class};
            L0_2 instance = zza;
            return new q2_2(instance, "", info);
        }
        if (index == 3) {
            return new L0_2();
        }
        if (index != 4) {
            if (index == 5) {
                return zza;
            }
            return null;
        }
        return new K0_2();
    }

    public final double l() {
        return this.zzj;
    }

    public final float m() {
        return this.zzi;
    }

    public final int n() {
        return this.zzk.size();
    }

    public final long o() {
        return this.zzh;
    }

    public final String r() {
        return this.zzf;
    }

    public final String s() {
        return this.zzg;
    }

    public final S1_2 t() {
        return this.zzk;
    }

    private float zzi;
    private long zzh;
}
