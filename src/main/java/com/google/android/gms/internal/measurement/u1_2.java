/*
 * Memoizes a Supplier like the serializable variant, but drops the delegate after its first call,
 * so the delegate can be garbage collected once the value is cached.
 */
package com.google.android.gms.internal.measurement;

import androidx.core.util.Supplier;

public final class u1_2 implements Supplier {
    public volatile Supplier j;
    public volatile boolean k;
    public Object l;

    public u1_2(Supplier delegate) {
        this.j = delegate;
    }

    @Override
    public final Object get() {
        if (!this.k) {
            synchronized (this) {
                if (!this.k) {
                    Supplier delegate = this.j;
                    // Fails with a NullPointerException if the delegate is null.
                    delegate.getClass();
                    Object value = delegate.get();
                    this.l = value;
                    this.k = true;
                    // Clearing j after k is set lets toString treat a null delegate as the sign
                    // that the value is cached.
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
