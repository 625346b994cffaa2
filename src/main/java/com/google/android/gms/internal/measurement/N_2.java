/*
 * Client wrapper for a binder with the IEventHandlerProxy descriptor. b passes the parcel from d()
 * to A with code 2, reads one int from the reply and recycles the reply; t fills a parcel and
 * passes it to B with code 1.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class N_2 extends x_2 implements O_2 {
    public N_2(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 0);
    }

    @Override
    public final int b() throws RemoteException {
        Parcel reply = A(d(), 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void t(long number, Bundle bundle, String first, String second) {
        Parcel parcel = d();
        // The write order is first, second, bundle, then number, which is not the parameter order,
        // and the receiving side must read in the same order.
        parcel.writeString(first);
        parcel.writeString(second);
        z_2.c(parcel, bundle);
        parcel.writeLong(number);
        B(parcel, 1);
    }
}
