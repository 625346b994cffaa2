package app.dengue.helpers;

/**
 * Receives the date picked in CommonUtils' date picker dialogs.
 */
public interface DateSelectedCallback {
    void onDateSelected(String date);
}
