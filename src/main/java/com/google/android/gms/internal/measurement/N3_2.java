/*
 * Builds one static value at class load from the l1_2 URI, the key
 * measurement.collection.service.update_with_analytics_fix and false.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class N3_2 implements M3_2 {
    public static final n1_2 a;

    static {
        Uri uri = l1_2.a();
        a = new flags.HotspotLoadTask(uri, false, true).k("measurement.collection.service.update_with_analytics_fix", false);
    }
}
