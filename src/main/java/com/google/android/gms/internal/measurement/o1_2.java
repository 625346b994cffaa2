/*
 * Keeps a static p.b_2 map, a, which both methods touch only while holding the o1_2 class lock.
 * n1_2.b() calls a() when its factory has no Uri. a() lets the current thread read from disk under
 * StrictMode and restores the earlier policy afterwards. b() clears the map when it holds no
 * values.
 */
package com.google.android.gms.internal.measurement;

import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;

import java.util.Iterator;

public abstract class o1_2 {
    public static final p.b_2 a = new p.b_2();

    public static void a() {
        UserManager userManager = e1_2.a;
        if (Build.VERSION.SDK_INT >= 24) {
            throw null;
        }
        synchronized (o1_2.class) {
            if (o1_2.a.getOrDefault(null, null) != null) {
                throw new ClassCastException();
            }
            // allowThreadDiskReads returns the previous policy, and the finally block restores it
            // even when the body throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    public static synchronized void b() {
        p.b_2 cache = a;
        Iterator iterator = ((Y3.a_2) cache.values()).iterator();
        // An empty value view lets the cache be cleared, and b() then returns normally.
        if (!iterator.hasNext()) {
            cache.clear();
            return;
        } else {
            if (iterator.next() == null) {
                throw null;
            }
            throw new ClassCastException();
        }
    }
}
