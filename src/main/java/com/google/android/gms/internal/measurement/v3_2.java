/*
 * Creates one boolean flag, defaulting to true, on a PhenotypeConfig bound to the Uri from
 * l1_2.a() when the class loads.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;
import flags.PhenotypeConfig;

public final class v3_2 implements u3_2 {
    public static final n1_2 a;

    static {
        Uri uri = l1_2.a();
        a = new PhenotypeConfig(uri, false, true).createBooleanFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
