/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.gms.internal.measurement;

public final class l2_2 {
}
