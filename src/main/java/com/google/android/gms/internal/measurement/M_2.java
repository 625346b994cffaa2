/*
 * Binder interface with a single call, k, that takes a Bundle.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface M_2 extends IInterface {
    void k(Bundle bundle);
}
