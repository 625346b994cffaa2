/*
 * Wraps an IBinder as the bitmap descriptor factory delegate, passing the binder, its interface
 * descriptor string and the value 4 to the x_2 superclass.
 */
package maps.model.internal;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class BitmapDescriptorFactoryStub extends x_2 implements BitmapDescriptorFactoryDelegate {
  public BitmapDescriptorFactoryStub(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 4);
  }
}
