/*
 * Receives one Bundle over a binder call and lets another thread wait for it. a() handles
 * transaction code 1 by unparcelling the Bundle and passing it to k, which stores it, sets b and
 * notifies a waiter. c waits on the same reference. b and the stored value are touched only under
 * the reference's monitor, so k may run before or after c.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class G_2 extends y_2 implements M_2 {
    public boolean b;
    public final AtomicReference a;

    public G_2() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.a = new AtomicReference<>();
    }

    /**
     * Returns null for a null bundle or a missing value; a value of the wrong type is logged and
     * the ClassCastException is rethrown.
     */
    public static final Object d(Bundle bundle, Class cls) {
        Object obj = null;
        if (bundle != null) {
            Object value = bundle.get("");
            if (value != null) {
                try {
                    obj = cls.cast(value);
                } catch (ClassCastException e) {
                    Log.w("", "Unexpected object type. Expected, Received: " + cls.getCanonicalName() + ", " + value.getClass().getCanonicalName(), e);
                    throw e;
                }
            }
        }
        return obj;
    }

    @Override
    public final boolean a(int i, Parcel parcel, Parcel reply) {
        // Any code other than 1 returns false, and nothing is read from the parcel.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) z_2.a(parcel, Bundle.CREATOR);
        z_2.b(parcel);
        k(bundle);
        reply.writeNoException();
        return true;
    }

    public final Bundle c(long timeout) {
        synchronized (this.a) {
            if (!this.b) {
                try {
                    // Waits at most timeout ms, where 0 waits until notified; after a timeout or
                    // spurious wake-up, the stored value is returned, possibly null.
                    this.a.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.a.get();
        }
    }

    @Override
    public final void k(Bundle bundle) {
        synchronized (this.a) {
            try {
                this.a.set(bundle);
                this.b = true;
            } finally {
                this.a.notify();
            }
        }
    }
}
