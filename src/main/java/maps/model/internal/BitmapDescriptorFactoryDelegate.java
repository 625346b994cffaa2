/*
 * Interface for the bitmap descriptor factory delegate that declares nothing beyond IInterface.
 */
package maps.model.internal;

import android.os.IInterface;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
}
