/*
 * Each radio button gets its own listener with a fixed status index. When its button is checked,
 * it re-reads the JSON stored under dvr_sync, picks the matching id from DvrStatuses and writes it
 * as a string into the screen's request. A missing cached string, missing data, a missing status
 * block or a null id makes it return without touching the request, so the previously set status
 * stays.
 */
package resolution;

import android.widget.CompoundButton;

import app.dengue.helpers.AppUtils;

import com.google.gson.Gson;

import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.api.response.dvr.sync.DvrStatuses;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;

/**
 * The status radio buttons of the complaint resolution screen: 0 resolved, 1 untraceable, 2 not
 * applicable. The checked one writes its status id from the cached "dvr_sync" into the request.
 */
public final class StatusCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PendingComplaintResolutionActivity activity;
    public final int status;

    public StatusCheckedListener(PendingComplaintResolutionActivity activity, int status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PendingComplaintResolutionActivity activity = this.activity;
        // Unchecking happens together with checking another button, which sets the status.
        if (!isChecked) {
            return;
        }
        String cached = AppUtils.getStringPreference(activity, "dvr_sync");
        if (cached == null || cached.isEmpty()) {
            return;
        }
        // The JSON is parsed fresh on every check, so a newer sync stored in preferences is picked
        // up. Malformed JSON would make Gson throw here.
        DvrSyncResponse dvrSyncResponse = new Gson().fromJson(cached, DvrSyncResponse.class);
        if (dvrSyncResponse.getData() == null || dvrSyncResponse.getData().getDvrStatus() == null) {
            return;
        }
        DvrStatuses statuses = dvrSyncResponse.getData().getDvrStatus();
        Long statusId;
        switch (this.status) {
            case 0:
                statusId = statuses.getResolved();
                break;
            case 1:
                statusId = statuses.getUntraceable();
                break;
            // Any status index other than 0 or 1 maps to not applicable.
            default:
                statusId = statuses.getNotApplicable();
                break;
        }
        if (statusId != null) {
            activity.request.setStatus(statusId.toString());
        }
    }
}
