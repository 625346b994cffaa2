/*
 * Handles clicks in the options popup of one pending complaint row. Each click builds a Bundle
 * that holds the complaint id as a string under "dvr_id" and the whole complaint as Gson JSON
 * under "dvr_item". It then opens the transfer screen or the history screen from the holder's
 * activity. DvrComplaintClickListener creates a fresh instance each time it shows the menu,
 * passing the row's holder and complaint.
 */
package app.dvr.complaint;

import app.dengue.helpers.AppUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;
import dengue.tracking.system.activity.dvr.pendingComplaintHistory.DvrPendingComplaintHistoryActivity;
import dengue.tracking.system.activity.dvr.pendingcomplaint.DVRPendingComplaintActivity;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;

public final class ComplaintMenuListener implements PopupMenu.OnMenuItemClickListener
{
	public final DvrComplaintViewHolder owner;
	public final DvrComplaintItem complaint;

	public ComplaintMenuListener(final DvrComplaintViewHolder dvrComplaintViewHolder, final DvrComplaintItem complaintModel) {
		owner = dvrComplaintViewHolder;
		complaint = complaintModel;
	}

	@Override
	public final boolean onMenuItemClick(final MenuItem menuItem) {
		final DvrComplaintViewHolder owner = this.owner;
		final Bundle bundle = new Bundle();
		final DvrComplaintItem complaint = this.complaint;
		// A null id throws NullPointerException here, before any menu item is checked.
		bundle.putString("dvr_id", complaint.getId().toString());
		bundle.putString("dvr_item", new Gson().toJson((Object)complaint));
		final int itemId = menuItem.getItemId();
		final DVRPendingComplaintActivity activity = owner.activity;
		boolean handled = true;
		// These ids must match the items in the menu that DvrComplaintClickListener inflates.
		// R.id.menu_transfer is the item hidden for transferred complaints.
		if (itemId != R.id.menu_transfer) {
			if (itemId != R.id.menu_history) {
				// Returning false tells PopupMenu the click was not consumed, so an unknown item
				// id starts no activity.
				handled = false;
			}
			else {
				AppUtils.startActivityWithExtras(activity, DvrPendingComplaintHistoryActivity.class, bundle);
			}
		}
		else {
			AppUtils.startActivityWithExtras(activity, DvrComplaintTransferActivity.class, bundle);
		}
		return handled;
	}
}
