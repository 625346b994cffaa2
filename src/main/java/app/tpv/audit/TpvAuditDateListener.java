/*
 * Takes the date picked in a DatePickerDialog and writes it as yyyy-MM-dd text into
 * TpvAuditActivity's start field (titleText) or end field (label), according to the mode. For the
 * end date, the start text is read back from titleText and parsed. An end date earlier than the
 * start is refused with a toast. These two text views are what TpvAuditClickListener later sends
 * as the search dates.
 */
package app.tpv.audit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import dengue.tracking.system.activity.TpvAuditActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * TpvAuditDateListener: Handles date selection for TPV Audit date filtering.
 * Manages start and end date selection for audit list filtering.
 */
public final class TpvAuditDateListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 writes the start date; every other value writes the end date.
     */
    public final int mode;
    public final TpvAuditActivity activity;

    public TpvAuditDateListener(TpvAuditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: { // Start date selection
                Calendar calendar = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so month 2 with dayOfMonth 9
                // formats as yyyy-03-09.
                calendar.set(year, month, dayOfMonth);
                // The start date is written with no check against the end date already in
                // binding.label.
                activity.binding.titleText.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
                break;
            }
            default: { // End date selection
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                String selectedEnd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    String startDate = activity.binding.titleText.getText().toString();
                    // The text "Select date" means no start date has been picked yet; in that case
                    // only a toast appears and label keeps its old value.
                    if (startDate.equals("Select date")) {
                        Toast.makeText(activity, "Please Select first date!", Toast.LENGTH_SHORT).show();
                    } else {
                        // A start text that does not match yyyy-MM-dd makes parse throw
                        // ParseException, which is rethrown below.
                        Date dateStart = simpleDateFormat.parse(startDate);
                        Date dateEnd = simpleDateFormat.parse(selectedEnd);
                        // before is strict, so an end equal to the start is accepted: start
                        // ...-05-10 with end ...-05-09 is refused, and end ...-05-10 is written.
                        if (dateEnd != null && dateEnd.before(dateStart)) {
                            Toast.makeText(activity, "End date cannot be less than start date!", Toast.LENGTH_SHORT).show();
                        } else {
                            activity.binding.label.setText(selectedEnd);
                        }
                    }
                } catch (ParseException e) {
                    // The checked parse failure is wrapped as an unchecked exception and leaves
                    // the date callback uncaught.
                    throw new RuntimeException(e);
                }
                break;
            }
        }
    }
}
