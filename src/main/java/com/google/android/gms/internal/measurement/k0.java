/*
 * Holds a record with two lists, zzg of t0_2 entries and zzh of m0_2 rules, plus an int zzf and a
 * presence bit set zze. One shared default instance, zza, is registered with N1_2 in the static
 * block and returned by o(). The static t and u methods write an element at an existing index, and
 * first swap the list for N1_2.e of itself whenever its x1 flag j is false. k(int) answers N1_2's
 * numbered requests with the default, a new instance, a j0_2 builder or a q2_2 descriptor.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class k0 extends N1_2 {
    private static final k0 zza = new k0();
    
    private int zze;
    private int zzf;
    private boolean zzi;
    private boolean zzj;
    private S1_2 zzg;
    private S1_2 zzh = zzg = p2_2.m;

    static {
        N1_2.g(k0.class, zza);
    }

    public static k0 o() {
        return zza;
    }

    /**
     * index must name an existing element, because List.set replaces an element and does not grow
     * the list.
     */
    public static void t(k0 protoConfig, int index, t0_2 entry) {
        S1_2 entries;
        S1_2 current = entries = protoConfig.zzg;
        if (!((x1) entries).j) {
            protoConfig.zzg = N1_2.e(current);
        }
        protoConfig.zzg.set(index, entry);
    }

    public static void u(k0 protoConfig, int index, m0_2 rule) {
        S1_2 rules;
        S1_2 current = rules = protoConfig.zzh;
        if (!((x1) rules).j) {
            protoConfig.zzh = N1_2.e(current);
        }
        protoConfig.zzh.set(index, rule);
    }

    @Override
    public final Object k(int i) {
        // Dispatches on i - 1: 0 gives byte 1, 2 a q2_2 over the default instance, 3 a new k0, 4 a
        // new j0_2 and 5 the default; any other code gives null. For example, k2_2.d() calls k(5),
        // which reaches op 4 and gets a builder.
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
                        return new j0_2();
                    }
                } else {
                    return new k0();
                }
            } else {
                // The class entries t0_2 and m0_2 match the element types that t and u put into
                // zzg and zzh.
                objects = new Object[]{"", "", "", t0_2.class, "", m0_2.class, "", ""};
                return new q2_2(zza, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * Reads bit 1 of zze; l() returns zzf whatever this bit says.
     */
    public final boolean v() {
        return (zze & 1) != 0;
    }

    public final int l() {
        return zzf;
    }

    public final int m() {
        return zzh.size();
    }

    public final int n() {
        return zzg.size();
    }

    public final m0_2 p(int index) {
        return (m0_2) zzh.get(index);
    }

    public final t0_2 q(int index) {
        return (t0_2) zzg.get(index);
    }

    public final List r() {
        return zzh;
    }

    public final S1_2 s() {
        return zzg;
    }
}
