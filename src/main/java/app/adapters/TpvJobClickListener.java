/*
 * Reacts to a dialog button in one of two ways chosen by mode. Mode 0 starts a TPV audit for a
 * job. It clears any audit rows already saved for that job, copies the job's fields into the
 * static TpvAuditState and opens TpvAuditSubmitActivity from the adapter's host activity. Other
 * modes run a BackgroundTask built from the complaint and its view holder, then close the dialog.
 */
package app.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.tasks.BackgroundTask;

import app.dvr.complaint.DvrComplaintViewHolder;
import app.submit.TpvAuditState;

import com.google.android.gms.internal.measurement.i1_2;

import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.api.response.tpv.GetJobs;

import com.orm.SugarRecord;

/**
 * Mode 0 expects the job list's MixedListAdapter owner and a GetJobs payload. Any other mode expects a
 * DvrComplaintViewHolder and a DvrComplaintItem.
 */
public final class TpvJobClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object owner;
    public final Object payload;

    public TpvJobClickListener(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                MixedListAdapter presenter = (MixedListAdapter) owner;
                presenter.getClass();
                GetJobs job = (GetJobs) payload;
                // Clearing the rows saved for this job id first means the audit starts without
                // rows left from an earlier audit of the same job.
                SugarRecord.executeQuery("DELETE FROM TPV_AUDIT_SAVED_MODEL WHERE TPV_JOB_ACTIVITY_ID = " + "'" +
                        (long) job.getId().intValue() + "'");
                Context context = (TpvAuditActivity) presenter.host;
                Intent intent = new Intent(context, TpvAuditSubmitActivity.class);

                // TpvAuditState is static and shared, so these values replace those of any
                // previous job. They are all assigned before startActivity runs.
                TpvAuditState.jobActivityId = job.getId();
                TpvAuditState.districtId = job.getDistrictId();
                TpvAuditState.districtName = job.getDistrictName();
                TpvAuditState.tehsilId = job.getTehsilId();
                TpvAuditState.tehsilName = job.getTehsilName();
                TpvAuditState.activityLocation = job.getActivityLocation();
                TpvAuditState.activitableId = job.getActivitableId();
                TpvAuditState.activitableType = job.getActivitableType();
                TpvAuditState.ucId = job.getUcId();
                TpvAuditState.tagCategoryId = job.getTagCategoryId();
                TpvAuditState.tagName = job.getTagName();
                TpvAuditState.tagCategoryName = job.getTagCategoryName();
                TpvAuditState.hotspotName = job.getHotspotName();
                TpvAuditState.filterType = job.getFilterType();
                TpvAuditState.hotspotAddress = job.getHotspotAddress();
                TpvAuditState.ucName = job.getUcName();
                TpvAuditState.depCategory = job.getDepCategory();
                TpvAuditState.auditeeDepartmentId = job.getMbDepId();
                TpvAuditState.auditeeId = job.getMobileUserId();
                TpvAuditState.auditeeName = job.getMbName();
                TpvAuditState.auditeeDepartmentName = job.getMbDepName();

                context.startActivity(intent);
                break;
            default:
                DvrComplaintViewHolder viewHolder = (DvrComplaintViewHolder) owner;
                DvrComplaintItem complaint = (DvrComplaintItem) payload;

                // The task gets an empty parameter array; its work is set by the wrapped object's
                // arguments, here 6, the holder, the complaint and false.
                BackgroundTask task = new BackgroundTask(new i1_2(6, viewHolder, complaint, false));
                Void[] params = new Void[0];
                task.execute(params);
                // The dialog is closed right after execute is called, without waiting for the task
                // to finish.
                dialog.dismiss();
                break;
        }
    }
}
