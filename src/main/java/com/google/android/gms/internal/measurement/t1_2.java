/*
 * Wraps a Supplier so its value is computed once and then returned on every later get, using
 * double-checked locking on the volatile k flag.
 */
package com.google.android.gms.internal.measurement;

import androidx.core.util.Supplier;

import java.io.Serializable;

public final class t1_2 implements Serializable, Supplier {
    public final Supplier j;
    /**
     * Both fields are transient, so a deserialized copy starts unset and calls the delegate again.
     */
    public transient volatile boolean k;
    public transient Object l;

    public t1_2(Supplier delegate) {
        this.j = delegate;
    }

    @Override
    public final Object get() {
        if (!this.k) {
            synchronized (this) {
                if (!this.k) {
                    Object value = this.j.get();
                    // l is written before the volatile k is set, so any thread that sees k as true
                    // also sees the value.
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
