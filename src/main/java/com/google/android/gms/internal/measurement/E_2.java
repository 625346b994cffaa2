/*
 * Resolves two reflective Method handles once, at class load: one declared on JobScheduler, one on
 * UserHandle. Both lookups run only on API level 24 or later. On older levels, or when a lookup
 * throws NoSuchMethodException, the field stays null, so callers must null-check a and b before
 * invoking them.
 */
package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class E_2 {
    public static final Method a;
    public static final Method b;

    // Hidden platform methods looked up by reflection; null where unavailable.
    static {
        Method declaredMethod;
        Method handleMethod = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The four types must match the declared signature exactly (JobInfo, String, int,
                // String), or the lookup throws and a stays null.
                Class[] parameterTypes = new Class[4];
                parameterTypes[0] = JobInfo.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = Integer.TYPE;
                parameterTypes[3] = String.class;
                declaredMethod = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", parameterTypes);
            } catch (NoSuchMethodException e) {
                Log.isLoggable("JobSchedulerCompat", 6);
                declaredMethod = null;
            }
        } else {
            declaredMethod = null;
        }
        a = declaredMethod;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                handleMethod = UserHandle.class.getDeclaredMethod("", null);
            } catch (NoSuchMethodException e) {
                Log.isLoggable("JobSchedulerCompat", 6);
            }
        }
        b = handleMethod;
    }
}
