/*
 * Orders o_2 values so that s_2 values sort after all others. Other pairs compare by their c()
 * strings, or, when an evaluator was given, by calling its d method with both values.
 */
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import script.SnackbarManager;

public final class u_2 implements Comparator {
    public final i_2 a;
    public final SnackbarManager b;

    public u_2(i_2 evaluator, SnackbarManager snackbarManager) {
        this.a = evaluator;
        this.b = snackbarManager;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Starts at 1, so an s_2 first value sorts after a non-s_2 second value; the reverse case
        // sets -1.
        int result = 1;
        o_2 first = (o_2) obj;
        o_2 second = (o_2) obj2;
        if (first instanceof s_2) {
            if (second instanceof s_2) {
                return 0;
            }
        } else if (second instanceof s_2) {
            result = -1;
        } else {
            i_2 evaluator = this.a;
            if (evaluator == null) {
                result = first.c().compareTo(second.c());
            } else {
                List list = Arrays.asList(new o_2[]{first, second});
                // The evaluator's result is passed through j1_2.a and truncated to an int.
                result = (int) j1_2.a(evaluator.d(this.b, list).a());
            }
        }
        return result;
    }
}
