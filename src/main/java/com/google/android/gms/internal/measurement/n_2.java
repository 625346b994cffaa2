/*
 * Represents a callable user function with parameter names l, body statements m and the defining
 * scope n, which it keeps in place of the caller's scope. d() binds arguments in a scope made from
 * n and runs the body there. It returns the j of the first g_2 result, or o_2.a when none occurs.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class n_2 extends i_2 {
    public final W2.o_2 n;
    public final ArrayList l;
    public final ArrayList m;

    public n_2(n_2 other) {
        super(other.j);
        // The lists are copied so the copy can't change the original's parameters or body, but the
        // statement objects and the scope n stay shared.
        this.l = new ArrayList(other.l.size());
        this.l.addAll(other.l);
        this.m = new ArrayList(other.m.size());
        this.m.addAll(other.m);
        this.n = other.n;
    }

    @Override
    public final o_2 d(W2.o_2 context, List args) {
        W2.o_2 funcScope = this.n.v();
        int i = 0;
        while (i < this.l.size()) {
            // Arguments are evaluated in the caller's context. Parameters beyond the given
            // arguments get o_2.a, and extra arguments are ignored. Example: parameters (a, b)
            // with one argument bind a to its value and b to o_2.a.
            if (i < args.size()) {
                String name = (String) this.l.get(i);
                o_2 value = ((i1_2) context.k).K(context, (o_2) args.get(i));
                funcScope.D(name, value);
            } else {
                String name2 = (String) this.l.get(i);
                o_2 undefined = o_2.a;
                funcScope.D(name2, undefined);
            }
            i++;
        }
        for (o_2 statement : (ArrayList<o_2>) this.m) {
            i1_2 state = (i1_2) funcScope.k;
            o_2 result = state.K(funcScope, statement);
            if (result instanceof p_2) {
                result = state.K(funcScope, statement);
            }
            // A g_2 result ends the body at once, and its j becomes the return value.
            if (result instanceof g_2) {
                return ((g_2) result).j;
            }
        }
        return o_2.a;
    }

    @Override
    public final o_2 b() {
        return new n_2(this);
    }

    public n_2(String name, ArrayList args, List body, W2.o_2 parentScope) {
        super(name);
        this.l = new ArrayList();
        this.n = parentScope;
        if (!args.isEmpty()) {
            for (o_2 value : (ArrayList<o_2>) args) {
                // Each parameter value is reduced to its name with c().
                this.l.add(value.c());
            }
        }
        this.m = new ArrayList(body);
    }
}
