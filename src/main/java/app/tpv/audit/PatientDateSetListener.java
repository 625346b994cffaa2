/*
 * Receives picked dates for the patient filter. Kind 0 stores the end date and reloads the list
 * from page 1. Any other kind stores the start date and clears the end date without reloading.
 */
package app.tpv.audit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import dengue.tracking.system.activity.PatientActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class PatientDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final int kind;
  private final PatientActivity activity;

  public PatientDateSetListener(PatientActivity patientActivity, int i) {
    this.kind = i;
    this.activity = patientActivity;
  }

  public final void onDateSet(DatePicker datePicker, int selYear, int selMonth, int dayOfMonth) {
    PatientActivity activity = this.activity;
    switch (this.kind) {
      case 0:
        int i = PatientActivity.REQUEST_CODE;
        activity.getClass();
        Calendar instance = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so they pass straight through. The
        // time of day stays at now, which the format below drops.
        instance.set(selYear, selMonth, dayOfMonth);
        // The pattern produces a four-digit year with two-digit month and day, the form shown on
        // screen and sent as the filter.
        String endDateValue = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
        activity.binding.endDateText.setText(endDateValue);
        // The end-of-day suffix makes the range include all of the chosen day.
        activity.dateTo = endDateValue + " 23:59:59";
        // The list is emptied and redrawn before page resets to 1, so the load starts from a blank
        // list.
        activity.patientList.clear();
        activity.refreshList();
        activity.page = 1;
        activity.loadPatients();
        return;
      default:
        int i2 = PatientActivity.REQUEST_CODE;
        activity.getClass();
        Calendar instance2 = Calendar.getInstance();
        instance2.set(selYear, selMonth, dayOfMonth);
        // Stored for the end-date picker, which uses it as both its initial and minimum date.
        activity.calendar = instance2;
        String startDateValue = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance2.getTime());
        activity.binding.startDateText.setText(startDateValue);
        activity.binding.endDateText.setText("");
        activity.dateFrom = startDateValue + " 00:00:00";
        // Clearing dateTo and its text forces a fresh end-date pick, and only that pick triggers a
        // reload.
        activity.dateTo = "";
        return;
    }
  }
}
