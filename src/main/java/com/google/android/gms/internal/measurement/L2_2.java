/*
 * Builds one static value at class load from the URI that l1_2.a() returns, the key
 * measurement.service.click_identifier_control and false.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class L2_2 implements K2_2 {
    public static final n1_2 a;

    static {
        Uri uri = l1_2.a();
        a = new flags.HotspotLoadTask(uri, false, true).k("measurement.service.click_identifier_control", false);
    }
}
