/*
 * MultiHandler drives several screens, choosing by kind which object the payload is taken to be.
 * For the list and form kinds, loadData reads rows from SugarRecord storage into fields of the
 * payload, and proceed then reads those same fields to bind adapters. For kind 1, for example,
 * proceed shows whatever complaints list loadData last stored, so loadData must run first.
 * onDateSelected always treats the payload as a DvrPendingController, whatever the kind. The
 * one-argument constructor makes its own container payload. getInstance lazily creates one shared
 * kind-16 instance, whose entry array markNotificationsRead walks.
 */
package app.library;

import android.view.View;

import app.tasks.BackgroundTask;

import app.callback.ActionDispatcher;
import app.callback.OfflineComplaintPresenter;

import dengue.tracking.system.R;
import util.FileNameUtils;

import app.survey.IndoorSurveyForm;
import app.survey.LocationForm;
import app.survey.OutdoorSurveyForm;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.DateSelectedCallback;

import app.submit.NotificationLoader;
import app.submit.SavedActivityPresenter;

import app.adapters.MultiTypeAdapter;
import com.orm.SugarRecord;
import app.dvr.ui.DvrPendingController;
import ui.viewholder.LarvaeCaseViewHolder;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.SavedModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One class serving as many small handlers. kind picks the behaviour and payload holds the object
 * that behaviour works on, so each method casts payload to the type its kind expects. Calling a
 * method meant for another kind ends in a ClassCastException. The library kinds are kept apart in
 * MultiHandlerLibraryRoles.
 */
public class MultiHandler implements app.tasks.LoadingView, DateSelectedCallback {

    /** Selects which of the behaviours below this instance provides. */
    public final int kind;
    /**
     * Set once by a constructor. The one-argument form creates a container chosen by kind. The
     * two-argument form stores the caller's object, which the methods later cast according to
     * kind.
     */
    public final Object payload;
    public static volatile  MultiHandler defaultInstance;
    /**
     * Holds the kind-16 instance that getInstance creates on its first call and returns on every
     * later call.
     */
    public static MultiHandler sharedInstance;

    /**
     * The payload's type must match the kind passed with it, because each method casts it without
     * checking.
     */
    public MultiHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void proceed() {
        Object obj = this.payload;
        // Kinds other than 1, 8, 9, 10 and 15 fall to the default branch. For example, kind 2 is
        // handled as a SavedActivityPresenter.
        switch (this.kind) {
            case 1:
                OfflineComplaintPresenter offlineComplaintPresenter = (OfflineComplaintPresenter) obj;
                // With an empty list the recycler view is hidden and the title text is shown
                // instead, and no adapter is built.
                if (offlineComplaintPresenter.complaints.isEmpty()) {
                    offlineComplaintPresenter.binding.recyclerView.setVisibility(View.GONE);
                    offlineComplaintPresenter.binding.titleText.setVisibility(View.VISIBLE);
                    return;
                }
                offlineComplaintPresenter.binding.recyclerView.setVisibility(View.VISIBLE);
                offlineComplaintPresenter.binding.titleText.setVisibility(View.GONE);
                List<SavedComplaintModel> list = offlineComplaintPresenter.complaints;
                // A new adapter is built on every call, around the list that loadData stored, with
                // the presenter passed in as well.
                offlineComplaintPresenter.adapter = new app.offline.OfflineComplaintAdapter(list, offlineComplaintPresenter);
                offlineComplaintPresenter.activity.getApplicationContext();
                offlineComplaintPresenter.binding.recyclerView.setLayoutManager(new LinearLayoutManager(offlineComplaintPresenter.activity.getApplicationContext()));
                offlineComplaintPresenter.binding.recyclerView.setAdapter(offlineComplaintPresenter.adapter);
                return;
            case 8:
                IndoorSurveyForm indoorSurveyForm = (IndoorSurveyForm) obj;
                // If the spinner has not been assigned, the town list is left unbound and the call
                // ends without error.
                if (indoorSurveyForm.townSpinner != null) {
                    // The adapter wraps townList itself, which loadData refilled with only the
                    // towns whose name is non-null.
                    ArrayAdapter<UserTown> arrayAdapter = new ArrayAdapter<>(indoorSurveyForm.activity, R.layout.spinner_layout, indoorSurveyForm.townList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_list_layout);
                    indoorSurveyForm.townSpinner.setAdapter(arrayAdapter);
                    return;
                }
                return;
            case 9:
                OutdoorSurveyForm outdoorSurveyForm = (OutdoorSurveyForm) obj;
                if (outdoorSurveyForm.townSpinner != null) {
                    ArrayAdapter<UserTown> arrayAdapter2 = new ArrayAdapter<>(outdoorSurveyForm.activity, R.layout.spinner_layout, outdoorSurveyForm.townList);
                    arrayAdapter2.setDropDownViewResource(R.layout.spinner_list_layout);
                    outdoorSurveyForm.townSpinner.setAdapter(arrayAdapter2);
                    return;
                }
                return;
            case 10:
                LocationForm locationForm = (LocationForm) obj;
                if (locationForm.townSpinner != null) {
                    // LocationForm binds its towns list, which loadData replaces with every
                    // UserTown row and does not filter.
                    ArrayAdapter<UserTown> arrayAdapter3 = new ArrayAdapter<>(locationForm.activity, R.layout.spinner_layout, locationForm.towns);
                    arrayAdapter3.setDropDownViewResource(R.layout.spinner_list_layout);
                    locationForm.townSpinner.setAdapter(arrayAdapter3);
                    return;
                }
                return;
            case 15:
                Bundle bundle = new Bundle();
                LarvaeCaseViewHolder larvaeCaseViewHolder = (LarvaeCaseViewHolder) obj;
                // Both values go into the extras under the keys "tag" and "larvaeCase", so both
                // must be Serializable for putSerializable.
                bundle.putSerializable("tag", larvaeCaseViewHolder.tag);
                bundle.putSerializable("larvaeCase", larvaeCaseViewHolder.larvaeCase);
                AppUtils.startActivityWithExtras(larvaeCaseViewHolder.activity, LarvaeCaseSubmissionActivity.class, bundle);
                return;
            default:
                SavedActivityPresenter savedActivityPresenter = (SavedActivityPresenter) obj;
                // With no saved items, setControlsVisible(true) is called and no list is built.
                // Otherwise false is passed and the list gets a layout manager and a new adapter.
                if (savedActivityPresenter.items.isEmpty()) {
                    savedActivityPresenter.setControlsVisible(true);
                    return;
                }
                savedActivityPresenter.setControlsVisible(false);
                savedActivityPresenter.binding.itemList.setLayoutManager(new LinearLayoutManager(savedActivityPresenter.activity));
                // The adapter receives a ComplaintObserver built around this same presenter, along
                // with the items and the activity.
                savedActivityPresenter.adapter = new MultiTypeAdapter(savedActivityPresenter.items, savedActivityPresenter.activity, new observers.ComplaintObserver( 11, savedActivityPresenter), 7);
                savedActivityPresenter.binding.itemList.setAdapter(savedActivityPresenter.adapter);
                return;
        }
    }

    public void markNotificationsRead() {
        // Payload must be the entry array built by the kind-16 constructor. For each registered
        // NotificationActivity, the loading flag is cleared and then a new background load starts.
        // Slot 15 (ordinal of the unboxed enum value 16) is the one NotificationActivity registers in.
        for (Object activityEntry : (ArrayList) ((com.example.easywaylocation.b_2[]) this.payload)[15].target) {
            NotificationActivity notificationActivity = (NotificationActivity) activityEntry;
            notificationActivity.getClass();
            NotificationLoader notificationLoader = notificationActivity.presenter;
            notificationLoader.loading = false;
            new BackgroundTask( notificationLoader).execute(new Void[0]);
        }
    }

    @Override
    public void onPrepare() {
        int kind = this.kind;
    }

    private void placeholderF() {
    }

    private void placeholderG() {
    }

    private void placeholderH() {
    }

    private void placeholderI() {
    }

    public MultiHandler(int kind) {
        this.kind = kind;
        // Kind 16 creates one entry per value of the 19-value unboxed enum (R8's values(19)).
        // Kind 27 creates a copy-on-write list. Every other kind gets a HashSet.
        switch (kind) {
            case 16:
                com.example.easywaylocation.b_2[] entries = new com.example.easywaylocation.b_2[19];
                this.payload = entries;
                // Every slot is filled, so markNotificationsRead never meets a null element when
                // it indexes slot 15.
                for (int i = 0; i < ((com.example.easywaylocation.b_2[]) this.payload).length; i++) {
                    ((com.example.easywaylocation.b_2[]) this.payload)[i] = new com.example.easywaylocation.b_2(20);
                }
                return;
            case 27:
                this.payload = new CopyOnWriteArrayList();
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }

    private void placeholderJ() {
    }

    private void placeholderK() {
    }

    @Override
    public void onDateSelected(String date) {
        // Whatever the kind, this method needs a DvrPendingController payload.
        DvrPendingController presenter = (DvrPendingController) this.payload;
        presenter.binding.footerText.setText(date);
        // The search text is cleared only when it is not already empty.
        if (!FileNameUtils.isEmpty(presenter.binding.searchInput)) {
            presenter.binding.searchInput.setText("");
        }
        // Both paging flags are reset before fetchComplaints, so that the call sees the reset
        // state.
        presenter.resetPaging = true;
        presenter.endReached = false;
        presenter.fetchComplaints();
    }

    /**
     * Fills the lists that proceed reads for the same kind. Kind 15 removes the saved records
     * of its case instead.
     */
    @Override
    public void loadData() {
        switch (kind) {
            case 1:
                // Rows come back ordered by ID, largest first.
                List listAll = SugarRecord.listAll(SavedComplaintModel.class, "ID DESC");
                ((OfflineComplaintPresenter) this.payload).complaints = listAll;
                return;
            case 8:
                IndoorSurveyForm indoorSurveyForm = (IndoorSurveyForm) this.payload;
                // Clearing first stops repeated calls from adding the same towns again.
                indoorSurveyForm.townList.clear();
                for (UserTown userTown : SugarRecord.listAll(UserTown.class)) {
                    // Towns with a null name are skipped, so the spinner adapter never holds one.
                    if (userTown.getTown() != null) {
                        indoorSurveyForm.townList.add(userTown);
                    }
                }
                return;
            case 9:
                OutdoorSurveyForm outdoorSurveyForm = (OutdoorSurveyForm) this.payload;
                // Same clear-then-refill as kind 8, filling the outdoor form's list.
                outdoorSurveyForm.townList.clear();
                for (UserTown userTown2 : SugarRecord.listAll(UserTown.class)) {
                    if (userTown2.getTown() != null) {
                        outdoorSurveyForm.townList.add(userTown2);
                    }
                }
                return;
            case 10:
                // Unlike kinds 8 and 9, this replaces the list with every UserTown row, including
                // those with a null name.
                List listAll2 = SugarRecord.listAll(UserTown.class);
                ((LocationForm) this.payload).towns = listAll2;
                return;
            case 15:
                // Deletes the saved rows whose ACTIVITY_ID equals this case's id cast to long,
                // written into the query as a quoted value.
                SugarRecord.executeQuery("DELETE FROM SAVED_MODEL WHERE ACTIVITY_ID = '" + (long) ((LarvaeCaseViewHolder) this.payload).larvaeCase.getId() + "'");
                return;
            default:
                // Every kind without its own case loads saved records, newest ID first, into the
                // SavedActivityPresenter.
                List listAll3 = SugarRecord.listAll(SavedModel.class, "ID DESC");
                ((SavedActivityPresenter) this.payload).items = listAll3;
                return;
        }
    }

    public static MultiHandler getInstance() {
        // The first call creates a kind-16 instance with its filled entry array, and later calls
        // return that same object.
        if (sharedInstance == null) {
            sharedInstance = new MultiHandler(16);
        }
        return sharedInstance;
    }

    /**
     * Reports the result as not handled, for every kind and every input.
     */
    public boolean handleResult(int requestCode, int resultCode, Bundle data) {
        return false;
    }

}
