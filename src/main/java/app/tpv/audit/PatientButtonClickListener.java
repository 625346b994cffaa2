/*
 * Click handler for the patient list filters. Kind 0 picks a start date, and kind 1 picks an end
 * date that cannot fall before the start. Any other kind clears the search text and opens a
 * search-by bottom sheet.
 */
package app.tpv.audit;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.utility.PatientSearchByBottomSheet;

import java.util.Calendar;

import observers.ComplaintObserver;

public final class PatientButtonClickListener implements View.OnClickListener {
  private final int kind;
  private final PatientActivity activity;

  public PatientButtonClickListener(PatientActivity patientActivity, int i) {
    this.kind = i;
    this.activity = patientActivity;
  }

  public final void onClick(View view) {
    switch (this.kind) {
      case 0: 
        int i = PatientActivity.REQUEST_CODE;
        PatientActivity activity = this.activity;
        activity.getClass();
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
        // today; PatientDateSetListener kind 1 receives the result.
        new DatePickerDialog(activity, new PatientDateSetListener(activity, 1), instance.get(1), instance.get(2), instance.get(5)).show();
        return;
      case 1: 
        PatientActivity activity2 = this.activity;
        // calendar holds the start date chosen through PatientDateSetListener; while it is null
        // the user gets a toast instead of a picker.
        if (activity2.calendar != null) {
          activity2.datePicker = new DatePickerDialog(activity2, new PatientDateSetListener(activity2, 0), activity2.calendar.get(1), activity2.calendar.get(2), activity2.calendar.get(5));
          // Using the start date as the minimum keeps the end date from preceding it.
          activity2.datePicker.getDatePicker().setMinDate(activity2.calendar.getTimeInMillis());
          activity2.datePicker.show();
        } else {
          Toast.makeText(activity2, "Please Select Start Date!", Toast.LENGTH_SHORT).show();
        }
        return;
      default:
        PatientActivity activity3 = this.activity;
        activity3.binding.searchInput.setText("");
        PatientSearchByBottomSheet patientSearchByBottomSheet = new PatientSearchByBottomSheet();
        patientSearchByBottomSheet.show(activity3.getSupportFragmentManager(), "");
        // The observer, built with code 25 and the activity, is attached after show() is called.
        patientSearchByBottomSheet.listener = new ComplaintObserver(25, activity3);
        return;
    }
  }
}
