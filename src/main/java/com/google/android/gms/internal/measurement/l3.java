/*
 * Declares an empty interface; m3_2 implements it, and k3.a() returns its value typed as it.
 */
package com.google.android.gms.internal.measurement;

public interface l3 {
}
