/*
 * Several screens share one callback object, and the integer type decides how the untyped target
 * is cast and which branch runs. As a LoadingView it works in two steps: loadData reads rows from
 * the Sugar ORM database into loaded or into the submitter's savedAudits, then proceed shows them,
 * so proceed relies on loadData having run first. Types 13, 14 and 15 fill the UC spinner of the
 * indoor, outdoor and location forms; any other type in those two methods is handled as the TPV
 * audit submitter. As a DateSelectedCallback it always casts target to the DVR pending controller,
 * whatever type holds.
 */
package com.example.easywaylocation;

import android.view.View;

import app.survey.IndoorSurveyForm;
import app.survey.LocationForm;
import app.survey.OutdoorSurveyForm;

import dengue.tracking.system.R;

import app.dengue.helpers.DateSelectedCallback;

import app.submit.TpvAuditSubmitter;

import app.dvr.ui.DvrPendingController;
import com.orm.SugarRecord;
import app.tasks.LoadingView;
import app.adapters.MultiTypeAdapter;

import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.model.TpvAuditSavedModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Shared callback object; the {@code type} code selects which role it plays and what {@code target} holds.
 * The library roles are kept apart in b_2LibraryRoles.
 */
public class b_2 implements DateSelectedCallback, LoadingView {

    /**
     * Fixed at construction, and every switch here branches on it, so type must match the object
     * held in target or the first cast throws a ClassCastException.
     */
    public final int type;

    /**
     * Holds the form, submitter or controller for the callback roles, or the latch, list or map
     * made by the one-argument constructor.
     */
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void placeholderHook() {}

    private final void placeholderStep() {}

    private final void placeholderTask() {}

    private final void placeholderCallback() {}

    @Override
    public void onPrepare() {
        // nothing needs preparing for any type
        int currentType = this.type;
    }

    /**
     * The UCs loadData reads for types 13 to 15. The forms' ucList backs the shown spinner, so it is
     * refilled from here on the main thread in proceed.
     */
    public final ArrayList<UcsData> loaded = new ArrayList<>();

    /** Replaces the list the UC spinner shows with the loaded UCs, on the main thread. */
    private void refill(ArrayList<UcsData> ucList) {
        // The form's own list is changed in place: it is cleared so entries from an earlier fill
        // do not stay, and the adapter built below wraps this same list object.
        ucList.clear();
        ucList.addAll(loaded);
    }

    @Override
    public void proceed() {
        switch (type) {
            case 13:
                // The prompt row with UC id -1 goes in at index 0 after the refill, so with three
                // loaded UCs the list holds four entries and the spinner first shows the prompt.
                UcsData bean = new UcsData();
                bean.setUcId(-1);
                bean.setUcName("Please select UC");
                refill(((IndoorSurveyForm) target).ucList);
                ((IndoorSurveyForm) target).ucList.add(0, bean);
                ((IndoorSurveyForm) target).ucContainer.setVisibility(View.VISIBLE);
                // Without a spinner view the list is still filled and the container shown; only
                // the adapter step is skipped.
                if (((IndoorSurveyForm) target).ucSpinner != null) {
                    ArrayAdapter<UcsData> adapter = new ArrayAdapter<>(((IndoorSurveyForm) target).activity, R.layout.layout_spinner_arrow, ((IndoorSurveyForm) target).ucList);
                    adapter.setDropDownViewResource(R.layout.layout_spinner_arrow_drop_down);
                    ((IndoorSurveyForm) target).ucSpinner.setAdapter(adapter);
                }
                return;
            case 14:
                UcsData bean2 = new UcsData();
                bean2.setUcId(-1);
                bean2.setUcName("Please select UC");
                refill(((OutdoorSurveyForm) target).ucList);
                ((OutdoorSurveyForm) target).ucList.add(0, bean2);
                ((OutdoorSurveyForm) target).ucContainer.setVisibility(View.VISIBLE);
                if (((OutdoorSurveyForm) target).ucSpinner != null) {
                    ArrayAdapter<UcsData> adapter2 = new ArrayAdapter<>(((OutdoorSurveyForm) target).activity, R.layout.layout_spinner_arrow, ((OutdoorSurveyForm) target).ucList);
                    adapter2.setDropDownViewResource(R.layout.layout_spinner_arrow_drop_down);
                    ((OutdoorSurveyForm) target).ucSpinner.setAdapter(adapter2);
                }
                return;
            case 15:
                UcsData bean3 = new UcsData();
                bean3.setUcId(-1);
                bean3.setUcName("Please select UC");
                refill(((LocationForm) target).ucList);
                ((LocationForm) target).ucList.add(0, bean3);
                ((LocationForm) target).ucContainer.setVisibility(View.VISIBLE);
                if (((LocationForm) target).ucSpinner != null) {
                    ArrayAdapter<UcsData> adapter3 = new ArrayAdapter<>(((LocationForm) target).activity, R.layout.layout_spinner_arrow, ((LocationForm) target).ucList);
                    adapter3.setDropDownViewResource(R.layout.layout_spinner_arrow_drop_down);
                    ((LocationForm) target).ucSpinner.setAdapter(adapter3);
                }
                return;
            // An empty savedAudits calls showLoading(true) and returns without an adapter.
            // Otherwise the list gets a vertical LinearLayoutManager and a MultiTypeAdapter built
            // with the code 8 over the saved audits, and that adapter is also kept in
            // auditListView.
            default:
                TpvAuditSubmitter presenter = (TpvAuditSubmitter) target;
                if (presenter.savedAudits.isEmpty()) {
                    presenter.showLoading(true);
                    return;
                }
                presenter.showLoading(false);
                presenter.binding.list.setLayoutManager(new LinearLayoutManager(presenter.activity));
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(presenter.savedAudits, presenter.activity, presenter, 8);
                presenter.auditListView = multiTypeAdapter;
                presenter.binding.list.setAdapter(multiTypeAdapter);
                return;
        }
    }

    @Override
    public void onDateSelected(String date) {
        // The cast does not look at type, so this role needs a b_2 whose target is a
        // DvrPendingController.
        DvrPendingController controller = (DvrPendingController) target;
        controller.binding.titleView.setText(date);
        // A new "from" date clears the "to" date chosen earlier.
        controller.binding.footerText.setText("");
    }

    @Override
    public void loadData() {
        switch (type) {
            case 13:
                UserTown indoorTown = ((IndoorSurveyForm) target).selectedTown;
                // With a selected town only its UCs are read, matched on the TOWN_ID column;
                // without one every stored UC is read. Rows with a null name are skipped either
                // way, and results are appended to loaded, which is not cleared first.
                if (indoorTown != null) {
                    for (UcsData ucsData : SugarRecord.find(UcsData.class, "TOWN_ID =?", new String[]{indoorTown.getTownId()})) {
                        if (ucsData.getUcName() != null) {
                            loaded.add(ucsData);
                        }
                    }
                    return;
                }
                for (UcsData ucsData2 : SugarRecord.listAll(UcsData.class)) {
                    if (ucsData2.getUcName() != null) {
                        loaded.add(ucsData2);
                    }
                }
                return;
            case 14:
                UserTown outdoorTown = ((OutdoorSurveyForm) target).selectedTown;
                if (outdoorTown != null) {
                    for (UcsData ucsData3 : SugarRecord.find(UcsData.class, "TOWN_ID =?", new String[]{outdoorTown.getTownId()})) {
                        if (ucsData3.getUcName() != null) {
                            loaded.add(ucsData3);
                        }
                    }
                    return;
                }
                for (UcsData ucsData4 : SugarRecord.listAll(UcsData.class)) {
                    if (ucsData4.getUcName() != null) {
                        loaded.add(ucsData4);
                    }
                }
                return;
            case 15:
                // Unlike types 13 and 14, no UCs are loaded when no town is selected, so proceed
                // then leaves only the prompt row in the spinner.
                Object locationTown = ((LocationForm) target).selectedTown;
                if (locationTown != null) {
                    for (UcsData ucsData5 : SugarRecord.find(UcsData.class, "TOWN_ID =?", new String[]{((UserTown) locationTown).getTownId()})) {
                        if (ucsData5.getUcName() != null) {
                            loaded.add(ucsData5);
                        }
                    }
                }
                return;
            default:
                // Ordered by ID descending, so the newest saved audit comes first; the list
                // replaces savedAudits, which proceed tests for emptiness.
                List audits = SugarRecord.listAll(TpvAuditSavedModel.class, "ID DESC");
                ((TpvAuditSubmitter) target).savedAudits = audits;
                return;
        }
    }

    /**
     * Makes a holder with no callback target: type 12 gets a CountDownLatch with count 1, type 20
     * an empty ArrayList, and any other type a ConcurrentHashMap.
     */
    public b_2(int type) {
        this.type = type;
        switch (type) {
            case 12:
                this.target = new CountDownLatch(1);
                return;
            case 20:
                this.target = new ArrayList<>();
                return;
            default:
                this.target = new ConcurrentHashMap<>();
                return;
        }
    }

}
