/*
 * Keeps one eagerly built shared instance in b; the volatile slot a starts null.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;

public final class F1_2 {
    public static volatile F1_2 a;
    public static final F1_2 b = new F1_2();

    public F1_2() {
        Collections.emptyMap();
    }
}
