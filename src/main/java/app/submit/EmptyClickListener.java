/*
 * Click listener that does nothing when a view is tapped.
 */
package app.submit;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
