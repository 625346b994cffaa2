package utils;

import android.app.AlertDialog;
import android.view.View;

import app.dengue.helpers.AppUtils;

import handlers.ItemClickListener;

/**
 * OK button of the consent dialog. mode 0 (the only one used) records that consent was shown, so
 * the dialog does not come back on later launches, closes the dialog and hands over to next.
 */
public final class ConsentClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int mode;
    public final ItemClickListener next;

    public ConsentClickListener(AlertDialog dialog, int mode, ItemClickListener next) {
        this.dialog = dialog;
        this.mode = mode;
        this.next = next;
    }

    @Override
    public void onClick(View view) {
        AppUtils.putBooleanPreference(dialog.getContext(), "is_consent_shown", true);
        dialog.dismiss();
        next.onClick(view);
    }
}
