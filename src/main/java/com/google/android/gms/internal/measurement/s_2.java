/*
 * Represents the undefined value among o_2 values: it renders as "undefined", reads as false and
 * NaN, offers no iterator because h returns null, and cannot be called as a function.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public final class s_2 implements o_2 {
    @Override
    public final o_2 e(String name, W2.o_2 context, ArrayList list) {
        // Calling e always throws, with the requested name added to the message.
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any s_2 equals any other s_2, so all instances behave as one value.
        if (obj == this) {
            return true;
        }
        return obj instanceof s_2;
    }

    @Override
    public final String c() {
        return "undefined";
    }

    @Override
    public final Iterator<o_2> h() {
        return null;
    }

    @Override
    public final Boolean k() {
        return Boolean.FALSE;
    }

    @Override
    public final Double a() {
        return Double.NaN;
    }

    @Override
    public final o_2 b() {
        return o_2.a;
    }
}
