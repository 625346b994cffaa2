/*
 * Observer that hands each ServerResponse it receives to the activity's view model through
 * onSubmitResult. Both branches do the same, so the variant does not change the behavior.
 */
package app.callback;

import androidx.lifecycle.Observer;

import dengue.tracking.system.activity.dvr.offlinecomplaint.OfflineComplaintActivity;
import dengue.tracking.system.api.response.ServerResponse;

public final class OfflineComplaintListener implements Observer {
    public final int variant;
    public final OfflineComplaintActivity activity;

    public OfflineComplaintListener(OfflineComplaintActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        int variant = this.variant;
        // A value of another type throws ClassCastException; a null passes the cast and reaches
        // onSubmitResult as null.
        ServerResponse response = (ServerResponse) object;
        switch (variant) {
            case 0:
                activity.viewModel.onSubmitResult(response);
                break;
            default:
                activity.viewModel.onSubmitResult(response);
                break;
        }
    }
}
