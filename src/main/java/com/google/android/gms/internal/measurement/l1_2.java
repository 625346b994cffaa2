/*
 * Builds the content Uri for the measurement package under the phenotype authority once, then
 * reuses it from a static ArrayMap keyed by that package name.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public abstract class l1_2 {
    public static final ArrayMap a = new ArrayMap();

    /**
     * synchronized guards the lookup-then-put on the ArrayMap, which does no locking of its own,
     * so callers racing on the first call store a single Uri.
     */
    public static synchronized Uri a() {
        SimpleArrayMap cache = l1_2.a;
        Uri uri = (Uri) cache.getOrDefault("com.google.android.gms.measurement", null);
        if (uri == null) {
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
            cache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
