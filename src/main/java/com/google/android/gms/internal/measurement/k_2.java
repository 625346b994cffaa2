/*
 * Declares named-value access: g tests for a name, j reads a value and m stores one.
 */
package com.google.android.gms.internal.measurement;

public interface k_2 {
    boolean g(String name);
    o_2 j(String name);
    void m(String name, o_2 value);
}
