package helpers;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Listener handed to ImageLoader.displayImage: kind 0 for the complaint's before picture, kind 1
 * for a tag icon on the home list. The loading, failure and empty images come from the display
 * options, so no callback step needs its own work.
 */
public final class ImageLoadCallback extends SimpleImageLoadingListener {

    public final int kind;

    public ImageLoadCallback(int kind) {
        this.kind = kind;
    }
}
