/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.google.android.gms.internal.measurement;

public final class G1_2 {}
