/*
 * One listener class serves three controls of a complaint row, chosen by the action code fixed at
 * construction. Action 0 opens driving navigation in the Maps app to the complaint's
 * before-location. Action 1 shows an options popup whose transfer item depends on the holder's
 * status. Any other code opens the resolution screen, or first asks for confirmation when a saved
 * activity for this complaint already exists in the local SugarRecord store.
 */
package app.dvr.complaint;

import app.adapters.TpvJobClickListener;
import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.model.SavedComplaintModel;

import java.util.List;

import com.orm.SugarRecord;

public final class DvrComplaintClickListener implements View.OnClickListener
{
	public final int action;
    public final DvrComplaintViewHolder owner;
	public final DvrComplaintItem complaint;

	public DvrComplaintClickListener(final DvrComplaintViewHolder dvrComplaintViewHolder, final DvrComplaintItem complaintModel, final int n) {
		action = n;
		owner = dvrComplaintViewHolder;
		complaint = complaintModel;
	}

	@Override
	public final void onClick(final View view) {
		final int action = this.action;
		final DvrComplaintViewHolder owner = this.owner;
		final DvrComplaintItem complaint = this.complaint;
		switch(action) {
		case 0: {
			// The location is expected as "lat, lng". For example, "31.52, 74.35" splits into
			// "31.52" and "74.35". Any other piece count leaves both strings empty, so the parse
			// below fails.
			final String[] split = complaint.getBeforeLocation().split(",\\s*");
			String latitude = "";
			String longitude = latitude;
			if (split.length == 2) {
				latitude = split[0].trim();
				longitude = split[1].trim();
			}
			final StringBuilder builder = new StringBuilder();
			// For valid input this yields "google.navigation:q=31.52,74.35&mode=d". Empty or
			// non-numeric text makes parseDouble throw, which shows a toast instead of navigating.
			try {
				builder.append("google.navigation:q=").append(Double.parseDouble(latitude)).append(",");
				builder.append(Double.parseDouble(longitude)).append("&mode=d");
			}
			catch (final NumberFormatException e) {
				CommonUtils.showToast(owner.activity, "Location is not available");
				return;
			}
			final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(builder.toString()));
			// Limiting the intent to the Maps package makes resolveActivity return null when that
			// app is absent, and that case is reported by the toast below.
			intent.setPackage("com.google.android.apps.maps");
			if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
				view.getContext().startActivity(intent);
				return;
			}
			CommonUtils.showToast(owner.activity, "Google Maps is not installed");
			return;
		}
		case 1: {
			final PopupMenu popupMenu = new PopupMenu(owner.activity, view);
			popupMenu.getMenuInflater().inflate(R.menu.menu_complaint_options, popupMenu.getMenu());
			// Compared without regard to case, so "Transferred" also hides the transfer item.
			if (owner.status.equalsIgnoreCase("transferred")) {
				popupMenu.getMenu().findItem(R.id.menu_transfer).setVisible(false);
			}
			else {
				popupMenu.getMenu().findItem(R.id.menu_transfer).setVisible(true);
			}
			popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener)new ComplaintMenuListener(owner, complaint));
			popupMenu.show();
			return;
		}
		default: {
			// Looks up locally saved activities keyed by this complaint's id. A null or empty
			// result means nothing has been saved yet, so the screen opens directly.
			final List savedComplaints = SugarRecord.find(SavedComplaintModel.class, "dvr_id = ?", new String[] { complaint.getId().toString() });
			if (savedComplaints == null || savedComplaints.isEmpty()) {
				final Bundle bundle = new Bundle();
				bundle.putString("dvr_item", new Gson().toJson((Object)complaint));
				bundle.putString("dvr_id", complaint.getId().toString());
				AppUtils.startActivityWithExtras(owner.activity, PendingComplaintResolutionActivity.class, bundle);
				return;
			}
			// On confirm, the holder, code 1 and the complaint go to TpvJobClickListener; cancel
			// uses a DismissListener built with code 3.
			final TpvJobClickListener onPositiveClick = new TpvJobClickListener(owner, 1, complaint);
			final DismissListener onNegativeClick = new DismissListener(3);
			AppUtils.showConfirmDialog(owner.activity, "Pending Complaint Resolution Activity", "Activity already saved, do you want to discard last activity and perform new activity?", onPositiveClick, onNegativeClick);
		}
		}
	}
}
