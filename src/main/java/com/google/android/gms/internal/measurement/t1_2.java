package com.google.android.gms.internal.measurement;

import java.io.Serializable;

public final class t1_2 implements Serializable, s1_2 {
    public final s1_2 j;
    public transient volatile boolean k;
    public transient Object l;

    public t1_2(s1_2 delegate) {
        this.j = delegate;
    }

    @Override
    public final Object a() {
        if (!this.k) {
            synchronized (this) {
                if (!this.k) {
                    Object value = this.j.a();
                    this.l = value;
                    this.k = true;
                    return value;
                }
            }
        }
        return this.l;
    }

    @Override
    public final String toString() {
        Object description;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (this.k) {
            description = "<supplier that returned " + String.valueOf(this.l) + ">";
        } else {
            description = this.j;
        }
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }
}
