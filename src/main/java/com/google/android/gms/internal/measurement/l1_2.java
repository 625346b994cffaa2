package com.google.android.gms.internal.measurement;

import android.net.Uri;

public abstract class l1_2 {
    public static final p.b_2 a = new p.b_2();

    public static synchronized Uri a() {
        p.j_2 cache = l1_2.a;
        Uri uri = (Uri) cache.getOrDefault("com.google.android.gms.measurement", null);
        if (uri == null) {
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
            cache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
