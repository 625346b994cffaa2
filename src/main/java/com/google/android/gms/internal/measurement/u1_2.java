package com.google.android.gms.internal.measurement;

public final class u1_2 implements s1_2 {
    public volatile s1_2 j;
    public volatile boolean k;
    public Object l;

    public u1_2(s1_2 delegate) {
        this.j = delegate;
    }

    @Override
    public final Object a() {
        if (!this.k) {
            synchronized (this) {
                if (!this.k) {
                    s1_2 delegate = this.j;
                    delegate.getClass();
                    Object value = delegate.a();
                    this.l = value;
                    this.k = true;
                    this.j = null;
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
        Object delegate = this.j;
        if (delegate == null) {
            description = "<supplier that returned " + String.valueOf(this.l) + ">";
        } else {
            description = delegate;
        }
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }
}
