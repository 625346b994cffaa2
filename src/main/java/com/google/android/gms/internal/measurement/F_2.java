/*
 * Handler subclass that only forwards a Looper, and optionally a Callback, to Handler's
 * constructors.
 */
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class F_2 extends Handler {
    public F_2(Looper looper) {
        super(looper);
    }

    public F_2(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
