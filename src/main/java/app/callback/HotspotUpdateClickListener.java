/*
 * Serves as one click listener for several unrelated screens. It chooses its behaviour from the
 * action code and casts the untyped holder and payload to whatever that code expects. The codes
 * cover toggling an expandable card, picking a department for the TPV audit search, opening a TPV
 * job for audit, and opening a hotspot for update. Other codes reset a submit screen and close its
 * dialog. A holder or payload of the wrong type for the given code fails with ClassCastException
 * on click, not at construction.
 */
package app.callback;

import app.adapters.MixedListAdapter;
import app.adapters.TpvJobClickListener;

import app.dengue.helpers.AppUtils;

import app.dialog.ResponseCallback;

import observers.ComplaintObserver;

import app.offline.OfflineComplaintHolder;

import app.submit.SubmitPresenter;
import app.submit.TpvAuditListViewModel;
import app.submit.TpvAuditState;

import app.ui.binding.CardContentBindingBase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.orm.query.Condition;
import com.orm.query.Select;

import dengue.tracking.system.activity.HotspotsListActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.api.response.hotspot.HotspotUpdateItem;
import dengue.tracking.system.api.response.tag.Departments;
import dengue.tracking.system.api.response.tpv.GetJobs;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.TpvAuditSavedModel;

import java.util.ArrayList;
import java.util.List;

import ui.viewholder.HotspotUpdateViewHolder;

public final class HotspotUpdateClickListener implements View.OnClickListener {

    public final Object holder;
    public final Object payload;
    public final int action;

    /**
     * Fixes the action at 4 and ignores index, so listeners built this way always take case 4.
     */
    public HotspotUpdateClickListener(OfflineComplaintHolder holder, int index, Object payload) {
        this.action = 4;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The expanded flag lives in a one-element array, so every click on the same card
                // shares and flips one value. True means expanded, so a click on an expanded card
                // collapses it back to a single footer line.
                boolean isExpanded = ((boolean[]) this.holder)[0];
                CardContentBindingBase card = (CardContentBindingBase) this.payload;
                if (isExpanded) {
                    card.footerText.setMaxLines(1);
                    card.primaryImage.setVisibility(View.VISIBLE);
                    card.secondaryImage.setVisibility(View.GONE);
                } else {
                    card.primaryImage.setVisibility(View.GONE);
                    card.secondaryImage.setVisibility(View.VISIBLE);
                    card.footerText.setMaxLines(Integer.MAX_VALUE);
                }
                ((boolean[]) this.holder)[0] = !((boolean[]) this.holder)[0];
                return;
            }
            case 1: {
                ActionDispatcher helper = (ActionDispatcher) ((MixedListAdapter) this.holder).host;
                // Without a host the click does nothing. Otherwise the chosen department becomes
                // the audit list's static filter, the page resets to 1, and the picker dialog held
                // in helper.to is closed.
                if (helper != null) {
                    TpvAuditActivity activity = (TpvAuditActivity) helper.object;
                    activity.currentPage = 1;
                    Departments dep = (Departments) this.payload;
                    TpvAuditListViewModel.departmentId = dep.getId();
                    activity.binding.nameInput.setText(dep.getDepartment_name());
                    ((Dialog) helper.to).dismiss();
                }
                return;
            }
            case 2: {
                MixedListAdapter object = (MixedListAdapter) this.holder;
                GetJobs job = (GetJobs) this.payload;
                long activityId = job.getId().intValue();
                // Sugar's query builder binds the id as a query argument and limits the result to
                // one saved row. An empty result becomes null, which starts a fresh audit.
                TpvAuditSavedModel savedModel = Select.from(TpvAuditSavedModel.class).where(Condition.prop("TPV_JOB_ACTIVITY_ID").eq(activityId)).first();

                // A saved row means an audit for this job already exists, so the user is asked
                // whether to create a new one; TpvJobClickListener with code 0 is handed to the
                // dialog shown with New and Discard buttons.
                if (savedModel != null) {
                    Log.wtf("model", savedModel.getTpvJobActivityId());
                    android.content.DialogInterface.OnClickListener confirmListener = new TpvJobClickListener(object, 0, job);
                    AppUtils.showAlertDialog(2, (TpvAuditActivity) object.host, "Alert", "This activity is already saved. Do you want to create new?", confirmListener, "New", "Discard");
                } else {
                    TpvAuditActivity host = (TpvAuditActivity) object.host;
                    // The intent carries no extras; the job's details travel only through these
                    // static fields, which stay set until another job overwrites them.
                    Intent intent = new Intent(host, TpvAuditSubmitActivity.class);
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
                    host.startActivity(intent);
                }
                return;
            }
            case 3: {
                HotspotUpdateItem item = ((HotspotUpdateViewHolder) this.holder).item;
                ComplaintObserver observer = (ComplaintObserver) this.payload;
                HotspotsListActivity host = (HotspotsListActivity) observer.owner;
                Bundle bundle = new Bundle();
                // The whole item is serialised with Gson into the hotspot extra, with
                // isUpdateHotspot set to true; 200 is the request code returned to the host with
                // the result.
                String hotspotString = new Gson().toJson(item);
                bundle.putString("hotspot", hotspotString);
                bundle.putBoolean("isUpdateHotspot", true);
                AppUtils.startActivityForResultWithExtras(host,
                        SubmitHotspotActivity.class,
                        bundle,
                        200);
                return;
            }
            case 4: {
                SavedComplaintModel saved = (SavedComplaintModel) this.payload;
                return;
            }
            // Any other code, including negatives and codes above 4, clears the submit presenter's
            // save and submitting flags and re-enables its primary button. It then closes the
            // dialog in payload, so the user can try again.
            default: {
                SubmitPresenter presenter = (SubmitPresenter) this.holder;
                presenter.saveRequested = false;
                presenter.isSubmitting = false;
                presenter.binding.primaryAction.setEnabled(true);
                ((Dialog) this.payload).dismiss();
                return;
            }
        }
    }

    /**
     * General constructor; the caller must pair each action code with the holder and payload types
     * its case casts to.
     */
    public HotspotUpdateClickListener(Object holder, int action, Object payload) {
        this.action = action;
        this.holder = holder;
        this.payload = payload;
    }
}
