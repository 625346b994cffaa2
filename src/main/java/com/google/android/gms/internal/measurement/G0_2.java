/*
 * Message type with two optional fields, an int read by l and a long read by m, whose presence
 * bits live in zze. p and q store a value and set bit 1 or bit 2, and s and r test those bits. n
 * obtains an F0_2 builder through the default instance registered in the static block.
 */
package com.google.android.gms.internal.measurement;

public final class G0_2 extends N1_2 {
    private static final G0_2 zza = new G0_2();
    private int zze;
    private int zzf;
    private long zzg;

    static {
        N1_2.g(G0_2.class, zza);
    }

    public static F0_2 n() {
        return (F0_2) zza.h();
    }

    public static G0_2 o() {
        return zza;
    }

    public static void p(G0_2 message, int value) {
        message.zze |= 1;
        message.zzf = value;
    }

    public static void q(G0_2 message, long value) {
        message.zze |= 2;
        message.zzg = value;
    }

    public final int l() {
        return this.zzf;
    }

    @Override
    public final Object k(int method) {
        // Codes map as index + 1: 1 returns the byte 1, 3 a q2_2 over the default instance, 4 a
        // new instance, 5 a new F0_2 and 6 the default; any other code returns null.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objArr = {"", "", ""};
                G0_2 defaultInstance = zza;
                return new q2_2(defaultInstance, "", objArr);
            }
            if (index == 3) {
                return new G0_2();
            }
            if (index == 4) {
                return new F0_2();
            }
            if (index != 5) {
                return null;
            }
            return zza;
        }
        return (byte) 1;
    }

    public final long m() {
        return this.zzg;
    }

    public final boolean r() {
        return (this.zze & 2) != 0;
    }

    public final boolean s() {
        return (this.zze & 1) != 0;
    }
}
