package listeners;

/**
 * Held by the PatientIRS fragment for its whole life (created in onCreate). Nothing in the app
 * reads it or registers it with a picker.
 */
public final class DatePickerListener {

    public DatePickerListener(byte unused) {
    }
}
