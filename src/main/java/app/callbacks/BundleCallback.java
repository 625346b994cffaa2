/*
 * Callback contract that delivers one Bundle result through onResult.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle);
}
