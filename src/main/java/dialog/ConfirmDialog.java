package dialog;

import android.app.AlertDialog;
import android.widget.Button;

/**
 * A message dialog with up to two buttons, built from a ConfirmDialogBuilder. The button colours
 * are applied once the dialog is shown, when its buttons exist.
 */
public final class ConfirmDialog extends AlertDialog {
    public final ConfirmDialogBuilder builder;

    public ConfirmDialog(ConfirmDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        setMessage(builder.message);
        setCancelable(builder.cancelable);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, builder.confirmListener);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, builder.confirmListener);
        }
    }

    @Override
    public void show() {
        super.show();
        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null && builder.positiveColor != 0) {
            positive.setTextColor(builder.positiveColor);
        }
        Button negative = getButton(BUTTON_NEGATIVE);
        if (negative != null && builder.negativeColor != 0) {
            negative.setTextColor(builder.negativeColor);
        }
    }
}
