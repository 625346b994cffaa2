/*
 * Immutable holder that pairs a SnackbarManager with a name and an int position, all set once in
 * the constructor.
 */
package com.google.android.gms.internal.measurement;

import script.SnackbarManager;

public final class v_2 {
    public final int a;
    public final SnackbarManager b;
    public final String c;

    public v_2(SnackbarManager snackbarManager, String name, int position) {
        this.a = position;
        this.b = snackbarManager;
        this.c = name;
    }
}
