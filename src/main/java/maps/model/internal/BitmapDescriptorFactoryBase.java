/*
 * Abstract base joining BitmapDescriptorRoot with the factory delegate interface, exposing
 * DEFAULT_CODE as 0.
 */
package maps.model.internal;

import app.binders.BitmapDescriptorRoot;

public abstract class BitmapDescriptorFactoryBase extends BitmapDescriptorRoot implements BitmapDescriptorFactoryDelegate {
  public static final int DEFAULT_CODE;

  static {
    DEFAULT_CODE = 0;
  }
}
