package com.google.android.gms.internal.measurement;

import app.dengue.helpers.AppUtils;
import app.tasks.LoadingView;
import com.orm.SugarRecord;

import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.hotspot.HotspotResponse;

/**
 * A BackgroundTask payload; kind decides what owner and payload are and what the job does:
 * 26 stores the hotspot list of the home screen (owner is the SlidingHomeActivity, payload the
 * HotspotResponse of request 10003). Kinds 25 (LarvaeCaseSubmissionActivity save) and 28
 * (DVRAddNewComplaintActivity save) get their own cases in each step.
 */
public final class Q3_2 implements LoadingView {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The boolean is not stored.
     */
    public Q3_2(int kind, Object owner, Object payload, boolean z) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onPrepare() {
        switch (kind) {
            default:
                // Kind 26 runs under the loading dialog that loadHotspots opened.
                return;
        }
    }

    @Override
    public void loadData() {
        switch (kind) {
            case 26: {
                // The stored hotspots are replaced by the list just received.
                HotspotResponse response = (HotspotResponse) this.payload;
                SugarRecord.deleteAll(HotspotList.class);
                SugarRecord.saveInTx(response.getHotspotList());
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void proceed() {
        switch (kind) {
            case 26: {
                SlidingHomeActivity activity = (SlidingHomeActivity) this.owner;
                HotspotResponse response = (HotspotResponse) this.payload;
                AppUtils.putBooleanPreference(activity, "is_calculate_distance", response.isCalculateDistance());
                // "last_sync" is the day the weekly check compares (yyyy-MM-dd); "sync_date" the
                // time shown in the drawer and used for the daily user-information refresh.
                AppUtils.putStringPreference(activity, AppUtils.formatCurrentDate("yyyy-MM-dd"), "last_sync");
                AppUtils.putStringPreference(activity, AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"), "sync_date");
                activity.lastSyncText.setText("Last Sync : " + AppUtils.getStringPreference(activity, "sync_date"));
                // A drawer sync ends here.
                activity.isSyncing = false;
                AppUtils.dismissLoadingDialog();
                return;
            }
            default:
                return;
        }
    }
}
