/*
 * Models an object value as a HashMap from names to o_2 values, and serves both as an o_2 value
 * and as a k_2 name store. Reads of missing names give o_2.a, storing null deletes a name, and
 * equality and hashing follow the map's contents. Conversions give NaN, true and "[object
 * Object]", the results JavaScript gives for a plain object. A method call other than toString
 * goes to j1_2.c with this object as receiver.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class l_2 implements o_2, k_2 {
    public final HashMap j = new HashMap<>();

    public l_2() {
    }

    @Override
    public o_2 e(String name, W2.o_2 context, ArrayList args) {
        if ("toString".equals(name)) {
            return new r_2(toString());
        }
        return j1_2.c(this, new r_2(name), context, args);
    }

    @Override
    public final Double a() {
        return Double.NaN;
    }

    @Override
    public final Boolean k() {
        return Boolean.TRUE;
    }

    @Override
    public final String c() {
        return "[object Object]";
    }

    @Override
    public final Iterator h() {
        Iterator keys = this.j.keySet().iterator();
        // Iteration visits names only, in HashMap order, wrapped by j_2.
        return new j_2(keys);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof l_2)) return false;
        l_2 that = (l_2) other;
        // Two distinct l_2 objects with equal maps are equal, and hashCode uses the same map, so
        // the two stay consistent.
        return this.j.equals(that.j);
    }

    @Override
    public final o_2 b() {
        l_2 copied = new l_2();
        for (Map.Entry e : (Set<Map.Entry>) this.j.entrySet()) {
            // Values that are k_2, nested l_2 objects included, are shared by reference, so a
            // change to such a value after b() shows in both the copy and the original; every
            // other value gets its own b() copy.
            if (e.getValue() instanceof k_2) {
                String key = (String) e.getKey();
                o_2 value = (o_2) e.getValue();
                copied.j.put(key, value);
            } else {
                String key = (String) e.getKey();
                o_2 value = ((o_2) e.getValue()).b();
                copied.j.put(key, value);
            }
        }
        return copied;
    }

    @Override
    public final boolean g(String name) {
        return this.j.containsKey(name);
    }

    @Override
    public final o_2 j(String name) {
        // A missing name yields o_2.a rather than null, so only g() tells an absent name from one
        // stored with o_2.a.
        return this.j.containsKey(name) ? (o_2) this.j.get(name) : o_2.a;
    }

    @Override
    public final void m(String name, o_2 value) {
        // null removes the name; after that, j() returns o_2.a and g() returns false.
        if (value == null) {
            this.j.remove(name);
        } else {
            this.j.put(name, value);
        }
    }

    @Override
    public final int hashCode() {
        return this.j.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        // An empty map skips the loop and gives {}.
        if (!this.j.isEmpty()) {
            for (String key : (Set<String>) this.j.keySet()) {
                Object value = this.j.get(key);
                String s = key;
                buffer.append(String.format("", s, value));
            }
            buffer.deleteCharAt(buffer.lastIndexOf(","));
        }
        buffer.append("}");
        return buffer.toString();
    }
}
