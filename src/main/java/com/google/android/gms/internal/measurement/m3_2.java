/*
 * Registers flags for the measurement phenotype Uri in its static block through one I1.o_2
 * factory. Only the campaign-referrer boolean flag, default false, is kept, in the static field a.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class m3_2 implements l3 {
    public static final n1_2 a;

    static {
        Uri uri = l1_2.a();
        I1.o_2 factory = new I1.o_2(uri, false, true);
        factory.k("measurement.sdk.collection.enable_extend_user_property_size", true);
        factory.k("measurement.sdk.collection.last_deep_link_referrer2", true);
        a = factory.k("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        factory.i("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }
}
