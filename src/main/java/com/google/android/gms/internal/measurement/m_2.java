/*
 * Represents the null value: it has no methods and converts to 0.0, false and "null", as
 * JavaScript does for null, and any two m_2 instances are equal.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public final class m_2 implements o_2 {
    @Override
    public final o_2 e(String name, W2.o_2 context, ArrayList args) {
        // Any call on null fails, and the IllegalStateException message names the method.
        throw new IllegalStateException("null has no function ".concat(name));
    }

    @Override
    public final Double a() {
        return 0.0;
    }

    @Override
    public final Boolean k() {
        return Boolean.FALSE;
    }

    @Override
    public final o_2 b() {
        return o_2.b;
    }

    @Override
    public final String c() {
        return "null";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof m_2;
    }

    @Override
    public final Iterator h() {
        // No iterator is offered: callers get null and must check before iterating.
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals(), under which any two m_2 objects are equal.
        return 1;
    }
}
