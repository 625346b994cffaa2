package app.dengue.helpers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Hands the date picked in CommonUtils' pickers on as dd/MM/yyyy, the form the "to" picker reads
 * back as its minimum date. Mode 1 is the plain picker, mode 0 the one with a minimum date.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    private final DateSelectedCallback callback;
    private final int mode;

    public DatePickerListener(DateSelectedCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        callback.onDateSelected(String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year));
    }
}
