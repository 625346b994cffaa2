/*
 * Handles taps on the two date fields of the pending DVR complaint screen, reaching the screen
 * through the shared controller's activity and binding. Kind 0 opens a date picker for the start
 * date. Any other kind opens a picker whose minimum is the chosen start date, and it refuses with
 * a toast while no start date is set.
 */
package app.dvr.ui;

import android.view.View;

import app.dengue.helpers.CommonUtils;

import app.library.MultiHandler;

import com.example.easywaylocation.b_2;

public final class DvrPendingClickListener implements View.OnClickListener {

    public final DvrPendingController owner;
    /**
     * Chooses the branch in onClick: 0 means the start-date field and every other value means the
     * end-date field.
     */
    public final int kind;

    public DvrPendingClickListener(DvrPendingController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Pick the "from" date
                DvrPendingController ctl = owner;
                CommonUtils.toggleKeyboard(ctl.activity);
                CommonUtils.showDatePicker(ctl.activity, new b_2(1, ctl));
                break;
            }
            default: {
                // Pick the "to" date, only once a "from" date is set
                DvrPendingController ctl = owner;
                CommonUtils.toggleKeyboard(ctl.activity);
                // The start date is read back from titleView, so the end picker's lower bound is
                // whatever text the first picker left there.
                if (ctl.binding.titleView.getText().toString().isEmpty()) {
                    CommonUtils.showToast(ctl.activity, "Please select the Entity Date From First");
                } else {
                    // The same titleView text is passed again as the minimum date, so the end date
                    // cannot be set before the start date.
                    CommonUtils.showDatePickerWithMinDate(ctl.binding.titleView.getText().toString(),
                            ctl.activity, new MultiHandler(2, ctl));
                }
                break;
            }
        }
    }
}
