/*
 * Each TpvAuditActivity button gets its own instance of this click handler, and the mode fixed at
 * construction picks the action. Mode 0 closes the screen and clears the static tehsil and
 * department filters. Modes 1 and 2 open a date picker whose TpvAuditDateListener writes the start
 * or end date into the binding's text views. Mode 3 reads those two dates and the search text and
 * asks listViewModel for page 1 of jobs. Any other mode opens a department filter dialog. The
 * static auditFlag set in mode 3 is read by TpvAuditObserver when a jobs response arrives.
 */
package app.tpv.audit;

import app.survey.DismissClickListener;

import app.submit.HomeDataViewModel;
import app.submit.TpvAuditListViewModel;

import app.adapters.MixedListAdapter;
import app.callback.ActionDispatcher;
import app.dengue.helpers.CommonUtils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.widget.CustomTextView;

import java.util.ArrayList;
import java.util.Calendar;

import watchers.FilterTextWatcher;

/**
 * TpvAuditClickListener: Handles click events for various buttons in TpvAuditActivity.
 * Manages department selection, date pickers, search operations, and other UI interactions.
 */
public final class TpvAuditClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 have their own branch in onClick, and every other value falls to the
     * department dialog.
     */
    public final int mode;
    public final TpvAuditActivity activity;

    public TpvAuditClickListener(TpvAuditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: // Back/Close button
                // While backEnabled is false the click does nothing, so the screen stays open and
                // the filters keep their values.
                if (activity.backEnabled) {
                    CommonUtils.hideKeyboardFromFocus(activity);
                    // These ids are static, so they outlive the activity; clearing them here stops
                    // the next audit screen from starting with the old tehsil and department.
                    TpvAuditListViewModel.tehsilId = null;
                    TpvAuditListViewModel.departmentId = null;
                    activity.finish();
                }
                break;
            case 1:
                // Start date goes to titleText.
                performDateSelection(0);
                break;
            case 2:
                // End date goes to label and is checked against the start date already chosen.
                performDateSelection(1);
                break;
            case 3: { // Search submit
                // No request is made unless validateDates returns true, and nothing on screen
                // changes when it returns false.
                if (activity.validateDates()) {
                    if (CommonUtils.isNetworkConnected(activity)) {
                        String user_query = activity.binding.searchInput.getText().toString();
                        // Setting auditFlag makes TpvAuditObserver empty jobIdList before adding
                        // the next successful response, so a new search replaces the rows instead
                        // of appending to them; isLoading and currentPage are reset so paging
                        // restarts at page 1.
                        TpvAuditActivity.auditFlag = true;
                        activity.isLoading = false;
                        activity.currentPage = 1;
                        Log.wtf("query", user_query);

                        // A non-empty query clears the list at once and goes through
                        // fetchJobDetails; an empty query skips this block and uses fetchJobs with
                        // the two dates only.
                        if (!user_query.isEmpty()) {
                            CommonUtils.hideKeyboardFromFocus(activity);
                            activity.listViewModel.jobIdList.clear();
                            activity.currentPage = 1;
                            // titleText holds the start date and label the end date, both as yyyy-MM-dd text
                            // written by TpvAuditDateListener.
                            activity.listViewModel.fetchJobDetails(
                                    HomeDataViewModel.roleName,
                                    activity.binding.titleText.getText().toString(),
                                    activity.binding.label.getText().toString(),
                                    user_query, activity.currentPage);
                            // Returning here keeps the search from also sending the plain
                            // fetchJobs request below.
                            return;
                        }

                        // With no query the list is not cleared here; the old rows are dropped
                        // only when a successful response arrives with auditFlag still set.
                        activity.listViewModel.fetchJobs(
                                HomeDataViewModel.roleName,
                                activity.binding.titleText.getText().toString(),
                                activity.binding.label.getText().toString(),
                                activity.currentPage);
                    } else {
                        // Offline, the footer count reads zero and an empty list replaces the
                        // adapter, so old rows are not left on screen.
                        activity.binding.footerText.setText("(0)");
                        Toast.makeText(activity, "Internet not connected!", Toast.LENGTH_SHORT).show();
                        activity.setupAdapter(new ArrayList<>());
                    }
                }
                break;
            }
            default: {
                // The dialog lists HomeDataViewModel.departmentList and can be cancelled by
                // tapping outside it or by its close button.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The transparent window background leaves only the layout's own drawing visible
                // around the centered content.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.setContentView(R.layout.item_tpv_audit_filter);
                dialog.setCancelable(true);
                EditText filterText = dialog.findViewById(R.id.etSearch);
                CustomTextView closeButton = dialog.findViewById(R.id.tvClose);
                RecyclerView departmentsList = dialog.findViewById(R.id.rvLocations);
                closeButton.setOnClickListener(new DismissClickListener(dialog, 1));
                departmentsList.setLayoutManager(new LinearLayoutManager(activity));
                // Use MixedListAdapter for department rows
                MixedListAdapter mixedAdapter = new MixedListAdapter(HomeDataViewModel.departmentList,
                        new ActionDispatcher(activity, 11, dialog));
                departmentsList.setAdapter(mixedAdapter);
                // Each change to etSearch goes to a FilterTextWatcher holding this same adapter,
                // which ties the typed text to the rows shown.
                filterText.addTextChangedListener(new FilterTextWatcher(3, mixedAdapter));
                dialog.show();
                break;
            }
        }
    }

    // Shows a date picker for the start date (0) or the end date (1) of the search filter.
    private final void performDateSelection(int mode) {
        // The picker opens on the current date in the default time zone; Calendar.MONTH is
        // zero-based, which is the form DatePickerDialog expects, so the third month is passed as
        // 2.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The mode passed on decides which text view the chosen date is written to: 0 for the
        // start date, anything else for the end date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new TpvAuditDateListener(activity, mode), year, month, day);
        datePickerDialog.show();
    }
}
