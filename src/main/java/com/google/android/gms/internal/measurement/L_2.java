/*
 * Client wrapper for a binder with the IBundleReceiver interface descriptor: k writes the bundle
 * into the parcel from d() through z_2.c and passes that parcel to B with code 1.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class L_2 extends x_2 implements M_2 {
    public L_2(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 0);
    }

    @Override
    public final void k(Bundle bundle) {
        Parcel parcel = d();
        z_2.c(parcel, bundle);
        B(parcel, 1);
    }
}
