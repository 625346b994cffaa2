/*
 * Contract for a cache of bitmaps looked up and stored by URL string.
 */
package image.cache;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get2(String url);

    boolean put2(Bitmap bitmap, String url);

}
