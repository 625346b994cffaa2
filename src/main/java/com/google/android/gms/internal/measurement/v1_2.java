/*
 * Supplier that always returns the object it was built with.
 */
package com.google.android.gms.internal.measurement;

import androidx.core.util.Supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class v1_2 implements Serializable, Supplier {
    public final Object j;

    public v1_2(Object instance) {
        this.j = instance;
    }

    @Override
    public final Object get() {
        return this.j;
    }

    /**
     * Equal when the other object is a v1_2 whose wrapped object is the same reference as this
     * one's or equal to it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof v1_2) {
            Object otherInstance = ((v1_2) obj).j;
            Object instance = this.j;
            if (instance == otherInstance || instance.equals(otherInstance)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Arrays.hashCode of a one-element array gives 31 plus the wrapped object's hash, for example
     * 31 + 7 = 38 for a hash of 7.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.j});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + String.valueOf(this.j) + ")";
    }
}
