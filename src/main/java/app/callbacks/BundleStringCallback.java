/*
 * Callback contract that delivers a Bundle together with an accompanying string.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleStringCallback {
    void onResult(Bundle bundle, String data);
}
