/*
 * Static helper that empties the given LongSparseArray through its own clear method.
 */
package app.util;

import android.util.LongSparseArray;

public abstract class LongSparseArrayHelper {

    public static void clear(LongSparseArray<?> array) {
        array.clear();
    }
}
