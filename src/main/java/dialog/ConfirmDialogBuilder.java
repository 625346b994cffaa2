package dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Settings for a ConfirmDialog: message, button texts and colours, the listener and whether the
 * dialog can be cancelled. A button whose text is left null is not shown, and a colour left 0
 * keeps the theme's colour.
 */
public final class ConfirmDialogBuilder {
    public final Context context;
    public String message;
    public String positiveText;
    public String negativeText;
    public int positiveColor;
    public int negativeColor;
    /**
     * Gets both button clicks; which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public DialogInterface.OnClickListener confirmListener;
    public boolean cancelable = true;

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }
}
