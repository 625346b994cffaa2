/*
 * Holds a message with a single list of Q0_2 events. p appends an event, swapping in a new list
 * first when the current list's j flag is false. N0_2 serves as the builder that drives p. n reads
 * the first event and o returns the list object itself.
 */
package com.google.android.gms.internal.measurement;

public final class O0_2 extends N1_2 {
    private static final O0_2 zza = new O0_2();
    private S1_2 zze = p2_2.m;

    static {
        N1_2.g(O0_2.class, zza);
    }

    public static N0_2 l() {
        return (N0_2) zza.h();
    }

    public static O0_2 m() {
        return zza;
    }

    public static void p(O0_2 message, Q0_2 event) {
        S1_2 list = message.zze;
        // Copies the list first if it is immutable.
        if (!((x1) list).j) {
            message.zze = N1_2.e(list);
        }
        message.zze.add(event);
    }

    // Returns metadata, new instances, builders or the default instance by method ordinal.
    @Override
    public final Object k(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] info = {"", Q0_2.class};
            O0_2 instance = zza;
            return new q2_2(instance, "", info);
        }
        if (index == 3) {
            return new O0_2();
        }
        if (index != 4) {
            if (index == 5) {
                return zza;
            }
            return null;
        }
        return new N0_2();
    }

    public final Q0_2 n() {
        // Reads index 0, so n expects at least one event to have been added through p.
        return (Q0_2) this.zze.get(0);
    }

    public final S1_2 o() {
        return this.zze;
    }
}
