/*
 * Holds a rule record: a name string zzg, an int zzf, a list zzh of o0_2 conditions, an optional
 * r0_2 zzj, several boolean flags and a presence bit set zze. The shared default zza is registered
 * with N1_2 and is the base for the l0_2 builders that n() returns. t stores the name and sets bit
 * 2. u writes a condition at an existing index, after N1_2.e has replaced the list whenever its j
 * flag is false. q() substitutes r0_2.m() for a null zzj.
 */
package com.google.android.gms.internal.measurement;

public final class m0_2 extends N1_2 {
    private static final m0_2 zza = new m0_2();
    
    private int zze;
    private int zzf;
    private boolean zzi;
    private r0_2 zzj;
    private String zzg = "";
    private boolean zzl;
    private boolean zzm;
    private boolean zzk;
    private S1_2 zzh = p2_2.m;

    static {
        N1_2.g(m0_2.class, zza);
    }

    public static l0_2 n() {
        return (l0_2) zza.h();
    }

    public static m0_2 o() {
        return zza;
    }

    public static void t(m0_2 configRule, String name) {
        // Bit 2 marks the name as set. For example, on a fresh rule zze goes from 0 to 2, so z()
        // (bit 1), y() (bit 8) and A() (bit 0x40) all stay false.
        configRule.zze |= 2;
        configRule.zzg = name;
    }

    /**
     * index must already exist in zzh, because List.set replaces an element and does not append
     * one.
     */
    public static void u(m0_2 configRule, int index, o0_2 condition) {
        S1_2 conditions;
        S1_2 current = conditions = configRule.zzh;
        if (!((x1) conditions).j) {
            configRule.zzh = N1_2.e(current);
        }
        configRule.zzh.set(index, condition);
    }

    public final boolean A() {
        return (zze & 0x40) != 0;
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
                        return new l0_2();
                    }
                } else {
                    return new m0_2();
                }
            } else {
                // o0_2.class names the element type of the zzh list that u writes.
                objects = new Object[]{"", "", "", "", o0_2.class, "", "", "", "", ""};
                return new q2_2(zza, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    public final int l() {
        return zzh.size();
    }

    public final int m() {
        return zzf;
    }

    public final o0_2 p(int index) {
        return (o0_2) zzh.get(index);
    }

    public final r0_2 q() {
        return zzj == null ? r0_2.m() : zzj;
    }

    public final String r() {
        return zzg;
    }

    public final S1_2 s() {
        return zzh;
    }

    public final boolean v() {
        return zzk;
    }

    public final boolean w() {
        return zzl;
    }

    public final boolean x() {
        return zzm;
    }

    public final boolean y() {
        return (zze & 8) != 0;
    }

    public final boolean z() {
        return (zze & 1) != 0;
    }
}
