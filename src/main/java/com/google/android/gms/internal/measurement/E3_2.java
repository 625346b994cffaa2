/*
 * Builds one static boolean flag, default false, under the synthetic data mitigation key, from the
 * URI returned by l1_2.a().
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import flags.HotspotLoadTask;

public final class E3_2 implements D3_2 {
    public static final n1_2 a;

    static {
        Uri uri = l1_2.a();
        a = new HotspotLoadTask(uri, false, true).createFlag("measurement.collection.synthetic_data_mitigation", false);
    }
}
