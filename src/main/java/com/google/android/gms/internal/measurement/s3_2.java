/*
 * Builds five static n1_2 flag values when the class loads. All of them come from one
 * PhenotypeConfig tied to the Uri from l1_2.a(), so reading any field first runs the static block.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;
import flags.PhenotypeConfig;

public final class s3_2 implements r3_2 {
    public static final n1_2 a;
    public static final n1_2 b;
    public static final n1_2 c;
    public static final n1_2 d;
    public static final n1_2 e;

    static {
        Uri uri = l1_2.a();
        // One config object is shared, so every flag here uses the same Uri and the same
        // constructor options.
        PhenotypeConfig config = new PhenotypeConfig(uri, false, true);
        a = config.createBooleanFlag("measurement.test.boolean_flag", false);
        b = new n1_2(config);
        c = config.createLongFlag("measurement.test.int_flag", -2L);
        d = config.createLongFlag("measurement.test.long_flag", -1L);
        e = new n1_2(config, "measurement.test.string_flag", "---", 3);
    }
}
