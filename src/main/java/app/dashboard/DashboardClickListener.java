/*
 * Handles the dashboard's buttons, with the constructor mode choosing the action: open a new
 * complaint, open the pending or transferred complaint list, or open the from or to date picker.
 * The list buttons read the count and date views that DashboardCallback fills. The pickers report
 * back through DashboardCallback, with mode 4 for the from date and 1 for the to date.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;
import dengue.tracking.system.activity.dvr.pendingcomplaint.DVRPendingComplaintActivity;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * 0 adds a complaint, 1 opens the pending list, 2 the transferred list and 3 the from-date
     * picker; any other value opens the to-date picker.
     */
    public final int mode;

    public final DVRDashboardActivity activity;

    public DashboardClickListener(DVRDashboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DVRDashboardActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int initialState = DVRDashboardActivity.INITIAL_STATE;

                activity.startActivity(new Intent(activity, DVRAddNewComplaintActivity.class));
                break;
            }
            case 1: {
                // The count is compared as text, so only an exact "0" blocks the list and any
                // other text, even an empty view, opens it. Example: statusText4 "12" opens the
                // list with status_type "pending".
                if (!activity.binding.statusText4.getText().toString().equalsIgnoreCase("0")) {
                    Bundle b = new Bundle();
                    // Dates are passed only when both ends are chosen, the same rule loadDashboard
                    // uses, so a half-filled range sends no dates.
                    if (!activity.binding.statusText2.getText().toString().isEmpty() && !activity.binding.statusText6.getText().toString().isEmpty()) {
                        b.putString("from_date", activity.binding.statusText2.getText().toString());
                        b.putString("to_date", activity.binding.statusText6.getText().toString());
                    }
                    b.putString("status_type", "pending");
                    AppUtils.startActivityWithExtras(activity, DVRPendingComplaintActivity.class, b);
                } else {
                    CommonUtils.showToast(activity, "There is no Pending Complaints");
                }
                break;
            }
            case 2: {
                if (!activity.binding.statusText8.getText().toString().equalsIgnoreCase("0")) {
                    Bundle b = new Bundle();
                    if (!activity.binding.statusText2.getText().toString().isEmpty() && !activity.binding.statusText6.getText().toString().isEmpty()) {
                        b.putString("from_date", activity.binding.statusText2.getText().toString());
                        b.putString("to_date", activity.binding.statusText6.getText().toString());
                    }
                    b.putString("status_type", "transferred");
                    AppUtils.startActivityWithExtras(activity, DVRPendingComplaintActivity.class, b);
                } else {
                    CommonUtils.showToast(activity, "There is no Transferred Pending Complaints");
                }
                break;
            }
            case 3: {
                int initialState = DVRDashboardActivity.INITIAL_STATE;

                // Mode 4 has no case in DashboardCallback, so it takes the default from-date
                // branch there.
                CommonUtils.showDatePicker(activity, new DashboardCallback(activity, 4));

                break;
            }
            default: {
                // The to-date picker needs a from date, which it also receives as the earliest
                // selectable day.
                if (!activity.binding.statusText2.getText().toString().isEmpty()) {
                    CommonUtils.showDatePickerWithMinDate(activity.binding.statusText2.getText().toString(), activity, new DashboardCallback(activity, 1));
                } else {
                    CommonUtils.showToast(activity, "Please select the Entity Date From First");
                }
                break;
            }
        }

    }
}
