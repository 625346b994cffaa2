/*
 * Dialog button handler whose mode picks the action: mode 0 logs the user out through the
 * presenter, and any other mode dismisses the dialog.
 */
package app.dashboard;

import android.content.DialogInterface;

public final class AlertClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final DashboardPresenter presenter;

    public AlertClickListener(DashboardPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            default:
                dialog.dismiss();
                // Clearing the flag stops later dashboard results from showing the sync-success
                // alert again until sync(true) sets it once more.
                this.presenter.syncRequested = false;
                break;
            case 0:
                this.presenter.logout();
                break;
        }

    }
}
