/*
 * Builder for O0_2 messages: g makes k an editable copy if needed, then appends event.d(); h reads
 * the first event.
 */
package com.google.android.gms.internal.measurement;

public final class N0_2 extends M1_2 {
    public N0_2() {
        super(O0_2.m());
    }

    public final void g(P0_2 event) {
        if (this.l) {
            f();
            this.l = false;
        }
        O0_2.p((O0_2) this.k, (Q0_2) event.d());
    }

    public final Q0_2 h() {
        return ((O0_2) this.k).n();
    }
}
