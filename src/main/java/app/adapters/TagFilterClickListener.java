/*
 * A dashboard card tap sets the shared static HomeDataViewModel.roleName from the card's position
 * and opens TpvAuditActivity. MixedListAdapter reads that role when it shows audit jobs.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.submit.HomeDataViewModel;
import dengue.tracking.system.activity.TpvAuditActivity;

public final class TagFilterClickListener implements View.OnClickListener {

    public final DashboardGridAdapter adapter;
    public final int position;

    public TagFilterClickListener(DashboardGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.activity;
        // Without an activity there is nothing to start, so the tap does nothing.
        if (context == null) {
            return;
        }

        // Positions 0 to 5 map to fixed role names. Any higher position leaves the previous role
        // unchanged and still opens the screen.
        if (position == 0) {
            HomeDataViewModel.roleName = "hotspot";
        } else if (position == 1) {
            HomeDataViewModel.roleName = "cr";
        } else if (position == 2) {
            HomeDataViewModel.roleName = "indoor";
        } else if (position == 3) {
            HomeDataViewModel.roleName = "rest";
        } else if (position == 4) {
            HomeDataViewModel.roleName = "surv_indoor";
        } else if (position == 5) {
            HomeDataViewModel.roleName = "outdoor";
        }

        // The role is already set before the screen starts, so the new screen reads the value for
        // this tap.
        context.startActivity(new Intent(context, TpvAuditActivity.class));
    }
}
