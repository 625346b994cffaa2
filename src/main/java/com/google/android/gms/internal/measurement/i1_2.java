/*
 * Works as a Retrofit response converter, a network callback and a background loading job, all in
 * one object. convert reads a response body into an object, using the Gson and the TypeAdapter
 * that it holds. onSuccess and onError handle replies for the hotspot management screen (kind 19)
 * and for paged patient lists (request codes 10004 and 10005). loadData and proceed serve the DVR
 * complaint item (6), the indoor and outdoor survey tag pickers (9, 10) and the larvae case row
 * (any other kind). proceed relies on what loadData has put into primary or into the view holder.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import app.adapters.SurvillenceAdapter;
import app.callback.ConfirmDialogListener;
import app.dvr.complaint.DvrComplaintViewHolder;
import com.orm.SugarRecord;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.survey.IndoorSurveyForm;
import app.survey.OutdoorSurveyForm;
import app.survey.SurveillanceSubmitListener;
import app.survey.TagAddClickListener;
import ui.viewholder.DialogOkListener;
import ui.viewholder.LarvaeCaseViewHolder;

import dengue.tracking.system.activity.HotspotsListActivity;
import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.UpdateUserInfoResponse;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.api.response.hotspot.SearchHotspotResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.patient.PatientResponse;
import dengue.tracking.system.api.response.tag.SurvillenceItem;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.SavedModel;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * One holder plays several roles, chosen by kind. What primary and secondary hold, and so every
 * cast below, depends on the kind and the constructor used, and each method is only meaningful for
 * the kinds that set up its fields. The library kinds are kept apart in i1_2LibraryRoles.
 */
public final class i1_2 implements Converter, app.tasks.LoadingView, app.network.ApiCallback {
    /**
     * Selects the branch in every callback. Kinds 6, 9 and 10 have their own loadData and proceed
     * branches, and kind 19 has its own onSuccess and onError branch. Any other kind takes the
     * larvae case path in the job methods and the patient path in the callbacks.
     */
    public int kind;
    /**
     * Holds the Gson for convert, the DvrComplaintItem for kind 6, or the tag ArrayList for kinds
     * 9 and 10. It holds the ManageHotspotActivity for the 10000 reply of kind 19, and the
     * LarvaeCase for the default proceed.
     */
    public Object primary;
    /**
     * Holds the TypeAdapter for convert. For the other paths it holds the screen, form or view
     * holder that the result is written back to: ManageHotspotActivity, PatientActivity,
     * DvrComplaintViewHolder, IndoorSurveyForm, OutdoorSurveyForm or LarvaeCaseViewHolder.
     */
    public Object secondary;

    private final void reserveD() {
    }

    private final void reserveE() {
    }

    private final void reserveF() {
    }

    private final void reserveG() {
    }

    @Override
    public void onError(ServerResponse serverResponse) {
        // Kind 19 always closes the loading dialog and shows the server's message on the hotspot
        // screen. Other kinds react only to the two patient request codes.
        switch (kind) {
            case 19:
                AppUtils.dismissLoadingDialog();
                ((ManageHotspotActivity) this.secondary).showServerMessage(serverResponse);
                return;
            default:
                // Any other request code on a non-19 kind returns with no effect, so nothing here
                // closes the dialog for it.
                if (serverResponse.getRequestCode() == 10004) {
                    AppUtils.dismissLoadingDialog();
                    PatientActivity patientActivity = (PatientActivity) this.secondary;
                    patientActivity.getClass();
                    AppUtils.dismissLoadingDialog();
                    // isLoading is cleared and the empty view is shown, so the failed page leaves
                    // the screen idle rather than stuck loading.
                    patientActivity.isLoading = false;
                    patientActivity.showEmptyView(true);
                }
                // A failed 10005 request is handled exactly like 10004, against the same
                // PatientActivity in secondary.
                if (serverResponse.getRequestCode() == 10005) {
                    AppUtils.dismissLoadingDialog();
                    PatientActivity patientActivity2 = (PatientActivity) this.secondary;
                    patientActivity2.getClass();
                    AppUtils.dismissLoadingDialog();
                    patientActivity2.isLoading = false;
                    patientActivity2.showEmptyView(true);
                }
                return;
        }
    }

    /**
     * The response body is closed in finally, even when parsing throws.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        Reader charStream = responseBody.charStream();
        // The casts need primary to be a Gson and secondary a TypeAdapter of the target type, or a
        // ClassCastException is thrown before anything is read.
        Gson gson = (Gson) this.primary;
        // The reader comes from the Gson instance, so that instance's parsing settings apply to
        // the stream.
        JsonReader newJsonReader = gson.newJsonReader(charStream);
        try {
            // Whatever the adapter returns, including null for a JSON null, becomes the converted
            // value.
            Object read = ((TypeAdapter) this.secondary).read(newJsonReader);
            return read;
        } finally {
            responseBody.close();
        }
    }

    @Override
    public void onPrepare() {
        // No kind does any preparation, so nothing is shown before loadData runs.
        int i = this.kind;
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        // Kind 19 handles hotspot search (10008) and user information (10000). The other kinds
        // handle patient pages (10004, 10005).
        switch (kind) {
            case 19:
                // One hotspot opens the edit screen with request code 200. Several are stored
                // under "hotspot_update" for the list screen. None shows "Hotspot not found".
                if (serverResponse.getRequestCode() == 10008) {
                    AppUtils.dismissLoadingDialog();
                    // The cast assumes every 10008 reply arrives as a SearchHotspotResponse.
                    SearchHotspotResponse searchHotspotResponse = (SearchHotspotResponse) serverResponse;
                    if (searchHotspotResponse.getHotspotList().size() > 0) {
                        ManageHotspotActivity manageHotspotActivity = (ManageHotspotActivity) this.secondary;
                        manageHotspotActivity.getClass();
                        if (searchHotspotResponse.getHotspotList().size() == 1) {
                            Bundle bundle = new Bundle();
                            // The single hotspot travels to SubmitHotspotActivity as JSON under
                            // "hotspot", with isUpdateHotspot set to true.
                            bundle.putString("hotspot", new Gson().toJson(searchHotspotResponse.getHotspotList().get(0)));
                            bundle.putBoolean("isUpdateHotspot", true);
                            AppUtils.startActivityForResultWithExtras(manageHotspotActivity, SubmitHotspotActivity.class, bundle, 200);
                        } else {
                            // The list is copied into a new ArrayList and then serialized, so
                            // HotspotsListActivity has to read it back from the preference rather
                            // than from extras.
                            AppUtils.putStringPreference(manageHotspotActivity, new Gson().toJson(new ArrayList(searchHotspotResponse.getHotspotList())), "hotspot_update");
                            AppUtils.startActivityWithFlags(manageHotspotActivity, HotspotsListActivity.class, false);
                        }
                    } else {
                        // The server's own message is replaced, so the user sees the fixed text
                        // even when the call succeeded.
                        serverResponse.setMessage("Hotspot not found");
                        ((ManageHotspotActivity) this.secondary).showServerMessage(serverResponse);
                    }
                }
                if (serverResponse.getRequestCode() == 10000) {
                    AppUtils.dismissLoadingDialog();
                    UpdateUserInfoResponse updateUserInfoResponse = (UpdateUserInfoResponse) serverResponse;
                    if (updateUserInfoResponse.getStatus()) {
                        // This branch reads the activity from primary, while the 10008 branch and
                        // the error path read it from secondary. A kind 19 holder therefore needs
                        // a ManageHotspotActivity in both fields.
                        AppUtils.putBooleanPreference((ManageHotspotActivity) this.primary, "manage_hotspot", updateUserInfoResponse.getUser().isManageHotspot());
                        // An inactive user is sent to log in through the confirm dialog.
                        if (!updateUserInfoResponse.getUser().isActive()) {
                            // The listener is given this holder, so the login action has access to
                            // the same primary and secondary.
                            ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(6, this);
                            AppUtils.showAlertDialog(2, (ManageHotspotActivity) this.primary, "Alert", "User is in-active, Please Login.", confirmDialogListener, "LOGIN", "");
                            return;
                        }
                        return;
                    }
                    ((ManageHotspotActivity) this.secondary).showServerMessage(serverResponse);
                    return;
                }
                return;
            default:
                if (serverResponse.getRequestCode() == 10004) {
                    // For example, page 1 with 20 patients replaces the list. Page 3 with 20
                    // patients then grows it by 20. Page 3 with none leaves it as it is, and page
                    // 1 with none shows the empty view.
                    PatientResponse patientResponse = (PatientResponse) serverResponse;
                    PatientActivity patientActivity = (PatientActivity) this.secondary;
                    patientActivity.patientResponse = patientResponse;
                    if (patientResponse.getStatus()) {
                        patientActivity.binding.progressLayout.setVisibility(View.GONE);
                        if (patientResponse.getPatientList() != null && patientResponse.getPatientList().size() > 0) {
                            // Later pages are appended. Page 1 replaces the list and scrolls to
                            // the top. An empty later page leaves the list as it is.
                            if (patientActivity.page > 1) {
                                patientActivity.patientList.addAll(patientResponse.getPatientList());
                            } else {
                                patientActivity.patientList.clear();
                                // The activity's list becomes the response's own list object, so
                                // later pages are appended to that object.
                                patientActivity.patientList = patientResponse.getPatientList();
                                if (patientActivity.adapter != null) {
                                    patientActivity.binding.patientRecycler.scrollToPosition(0);
                                }
                            }
                            // The activity redraws from patientList once the list has been
                            // replaced or extended.
                            patientActivity.refreshList();
                        } else if (patientActivity.page == 1) {
                            patientActivity.showEmptyView(true);
                            patientActivity.patientList.clear();
                            patientActivity.refreshList();
                        }
                    } else {
                        patientActivity.patientResponse.getMessage();
                        AppUtils.dismissLoadingDialog();
                        patientActivity.isLoading = false;
                        patientActivity.showEmptyView(true);
                        // A failed response clears the list only on page 1.
                        if (patientActivity.page == 1) {
                            patientActivity.patientList.clear();
                        }
                        patientActivity.refreshList();
                    }
                    // The loading dialog and flag are reset on every path, so the next page can be
                    // requested.
                    AppUtils.dismissLoadingDialog();
                    patientActivity.isLoading = false;
                }
                // The 10005 reply runs the same paging logic as 10004, with the PatientActivity
                // taken from secondary.
                if (serverResponse.getRequestCode() == 10005) {
                    PatientResponse patientResponse4 = (PatientResponse) serverResponse;
                    PatientActivity patientActivity2 = (PatientActivity) this.secondary;
                    patientActivity2.patientResponse = patientResponse4;
                    if (patientResponse4.getStatus()) {
                        patientActivity2.binding.progressLayout.setVisibility(View.GONE);
                        if (patientResponse4.getPatientList() != null && patientResponse4.getPatientList().size() > 0) {
                            if (patientActivity2.page > 1) {
                                patientActivity2.patientList.addAll(patientResponse4.getPatientList());
                            } else {
                                patientActivity2.patientList.clear();
                                patientActivity2.patientList = patientResponse4.getPatientList();
                                if (patientActivity2.adapter != null) {
                                    patientActivity2.binding.patientRecycler.scrollToPosition(0);
                                }
                            }
                            patientActivity2.refreshList();
                        } else if (patientActivity2.page == 1) {
                            patientActivity2.showEmptyView(true);
                            patientActivity2.patientList.clear();
                            patientActivity2.refreshList();
                        }
                    } else {
                        patientActivity2.patientResponse.getMessage();
                        AppUtils.dismissLoadingDialog();
                        patientActivity2.isLoading = false;
                        patientActivity2.showEmptyView(true);
                        if (patientActivity2.page == 1) {
                            patientActivity2.patientList.clear();
                        }
                        patientActivity2.refreshList();
                    }
                    // The final reset duplicates the one in the failure branch, so both outcomes
                    // end with the dialog closed and isLoading false.
                    AppUtils.dismissLoadingDialog();
                    patientActivity2.isLoading = false;
                }
                return;
        }
    }

    @Override
    public void proceed() {
        switch (kind) {
            case 6:
                // Opens PendingComplaintResolutionActivity from the view holder's activity. The
                // extras are the whole DvrComplaintItem as JSON and its id as text.
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                Object obj = this.primary;
                bundle.putString("dvr_item", gson.toJson((DvrComplaintItem) obj));
                // toString() on the id means the item must have a non-null id.
                bundle.putString("dvr_id", ((DvrComplaintItem) obj).getId().toString());
                AppUtils.startActivityWithExtras(((DvrComplaintViewHolder) this.secondary).activity, PendingComplaintResolutionActivity.class, bundle);
                return;
            case 9:
                IndoorSurveyForm indoorSurveyForm = (IndoorSurveyForm) this.secondary;
                Activity activity = indoorSurveyForm.activity;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                indoorSurveyForm.locationSource.recyclerView.setLayoutManager(linearLayoutManager);
                // This is the list that loadData filled with named indoor tags.
                ArrayList arrayList = (ArrayList) this.primary;
                // Tags already present in extraList, matched by id as text ignoring case, are
                // taken out before the picker is built.
                if (indoorSurveyForm.extraList.size() > 0) {
                    for (int i = 0; i < indoorSurveyForm.extraList.size(); i++) {
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            // Tag ids are compared as text. An extra entry with surveillance tag
                            // id "12" matches a SurvillenceItem whose tagId is 12.
                            if (indoorSurveyForm.extraList.get(i).getSurveillanceTagId().equalsIgnoreCase(String.valueOf(((SurvillenceItem) arrayList.get(i2)).getTagId()))) {
                                arrayList.remove(i2);
                            }
                        }
                    }
                }
                // The adapter is built on the application context and the remaining tags. It is
                // also kept on the form as tagSource for later reads.
                SurvillenceAdapter survillenceAdapter = new SurvillenceAdapter(indoorSurveyForm.activity.getApplicationContext(), arrayList);
                indoorSurveyForm.tagSource = survillenceAdapter;
                indoorSurveyForm.locationSource.recyclerView.setAdapter(survillenceAdapter);
                // The view cache is sized to the whole list, so RecyclerView can hold every row's
                // view without rebinding it.
                indoorSurveyForm.locationSource.recyclerView.setItemViewCacheSize(arrayList.size());
                // Both click listeners get this holder, with 0 for the subtitle view and 1 for the
                // title view.
                indoorSurveyForm.locationSource.subtitleText.setOnClickListener(new SurveillanceSubmitListener(this, 0));
                indoorSurveyForm.locationSource.titleText.setOnClickListener(new SurveillanceSubmitListener(this, 1));
                // With nothing left to pick, a toast is shown instead of the dialog. The dialog is
                // never shown over a finishing activity.
                if (arrayList.size() <= 0) {
                    CommonUtils.showToast(indoorSurveyForm.activity.getApplicationContext(), "All tags are already selected");
                    return;
                } else if (BaseApplication.instance.currentActivity.isFinishing() || indoorSurveyForm.locationHelper == null) {
                    return;
                } else {
                    indoorSurveyForm.locationHelper.show();
                    return;
                }
            case 10:
                // Follows the same steps as kind 9 for the outdoor form, but uses
                // TagAddClickListener and tests the list size first. The outcomes are the same.
                OutdoorSurveyForm outdoorSurveyForm = (OutdoorSurveyForm) this.secondary;
                Activity activity2 = outdoorSurveyForm.activity;
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity2);
                outdoorSurveyForm.locationSource.recyclerView.setLayoutManager(linearLayoutManager2);
                ArrayList arrayList2 = (ArrayList) this.primary;
                if (outdoorSurveyForm.extraList.size() > 0) {
                    for (int i3 = 0; i3 < outdoorSurveyForm.extraList.size(); i3++) {
                        for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                            if (outdoorSurveyForm.extraList.get(i3).getSurveillanceTagId().equalsIgnoreCase(String.valueOf(((SurvillenceItem) arrayList2.get(i4)).getTagId()))) {
                                arrayList2.remove(i4);
                            }
                        }
                    }
                }
                SurvillenceAdapter survillenceAdapter2 = new SurvillenceAdapter(outdoorSurveyForm.activity.getApplicationContext(), arrayList2);
                outdoorSurveyForm.tagSource = survillenceAdapter2;
                outdoorSurveyForm.locationSource.recyclerView.setAdapter(survillenceAdapter2);
                outdoorSurveyForm.locationSource.recyclerView.setItemViewCacheSize(arrayList2.size());
                outdoorSurveyForm.locationSource.subtitleText.setOnClickListener(new TagAddClickListener(this, 0));
                outdoorSurveyForm.locationSource.titleText.setOnClickListener(new TagAddClickListener(this, 1));
                if (arrayList2.size() > 0) {
                    if (!BaseApplication.instance.currentActivity.isFinishing() && outdoorSurveyForm.locationHelper != null) {
                        outdoorSurveyForm.locationHelper.show();
                        return;
                    }
                    return;
                }
                CommonUtils.showToast(outdoorSurveyForm.activity.getApplicationContext(), "All tags are already selected");
                return;
            default:
                // The default kind opens a larvae case. The saved activities come from the tagList
                // that loadData stored on the holder.
                LarvaeCaseViewHolder larvaeCaseViewHolder = (LarvaeCaseViewHolder) this.secondary;
                // With no saved activities at all, the confirm check is skipped and the submission
                // screen opens directly.
                if (!larvaeCaseViewHolder.tagList.isEmpty()) {
                    Iterator it = larvaeCaseViewHolder.tagList.iterator();
                    while (it.hasNext()) {
                        SavedModel savedModel = (SavedModel) it.next();
                        // An activity already saved for this larvae case needs confirmation before
                        // a new one is opened.
                        if (savedModel.getActivity_type() != null && savedModel.getActivity_type().equalsIgnoreCase("larvae_case_response") && savedModel.getActivityId() == larvaeCaseViewHolder.larvaeCase.getId()) {
                            // The confirm path hands the view holder to ConfirmDialogListener, and
                            // the loop stops at the first match.
                            ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(2, larvaeCaseViewHolder);
                            DialogOkListener dialogOkListener = new DialogOkListener(0);
                            AppUtils.showConfirmDialog(larvaeCaseViewHolder.activity, "Larvae Case Activity", "Activity already saved, do you want to discard last activity and save new activity?", confirmDialogListener, dialogOkListener);
                            return;
                        }
                    }
                }
                Bundle bundle2 = new Bundle();
                // The holder's tag and the LarvaeCase from primary are passed as Serializable
                // extras to LarvaeCaseSubmissionActivity.
                bundle2.putSerializable("tag", larvaeCaseViewHolder.tag);
                bundle2.putSerializable("larvaeCase", (LarvaeCase) this.primary);
                AppUtils.startActivityWithExtras(larvaeCaseViewHolder.activity, LarvaeCaseSubmissionActivity.class, bundle2);
                return;
        }
    }

    @Override
    public void loadData() {
        switch (kind) {
            case 6:
                // Finds every saved complaint whose dvr_id column equals this item's id, passing
                // the id as a bound argument.
                List find = SugarRecord.find(SavedComplaintModel.class, "dvr_id = ?", new String[]{((DvrComplaintItem) this.primary).getId().toString()});
                if (find == null || find.isEmpty()) {
                    return;
                }
                // Each match is deleted one by one, so saved drafts for the item are gone before
                // proceed opens the resolution screen.
                Iterator it = find.iterator();
                while (it.hasNext()) {
                    SavedComplaintModel savedComplaintModel = (SavedComplaintModel) it.next();
                    savedComplaintModel.delete();
                }
                return;
            case 9:
                // Reads the locally stored tags with TAG_TYPE "indoor" and appends only the named
                // ones to the list in primary. proceed then filters that list.
                for (SurvillenceItem survillenceItem : SugarRecord.find(SurvillenceItem.class, "TAG_TYPE =?", new String[]{"indoor"})) {
                    if (survillenceItem.getTagName() != null) {
                        ((ArrayList) this.primary).add(survillenceItem);
                    }
                }
                return;
            case 10:
                // Reads the "outdoor" tags in the same way as kind 9, skipping tags without a
                // name.
                for (SurvillenceItem survillenceItem2 : SugarRecord.find(SurvillenceItem.class, "TAG_TYPE =?", new String[]{"outdoor"})) {
                    if (survillenceItem2.getTagName() != null) {
                        ((ArrayList) this.primary).add(survillenceItem2);
                    }
                }
                return;
            default:
                // Loads every SavedModel, newest first by descending ID. The default proceed then
                // scans them for this larvae case.
                List listAll = SugarRecord.listAll(SavedModel.class, "ID DESC");
                ((LarvaeCaseViewHolder) this.secondary).tagList = listAll;
                return;
        }
    }

    /**
     * The arguments land crosswise: obj goes to secondary and obj2 to primary. The boolean is not
     * stored.
     */
    public i1_2(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public i1_2(BaseActivity baseActivity, int i) {
        // Only kind and primary are set. secondary stays null, so this form suits only branches
        // that never read secondary.
        this.kind = i;
        this.primary = baseActivity;
    }

    /**
     * Here obj goes to primary and obj2 to secondary.
     */
    public i1_2(Object obj, int i, Object obj2) {
        // Unlike the four-argument constructor, the arguments keep their order and the boolean is
        // absent.
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

}
