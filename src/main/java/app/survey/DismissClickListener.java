/*
 * Closes the dialog it was built with when its view is clicked. Both mode values end in the same
 * plain dismiss, so the mode a caller passes does not change what the click does.
 */
package app.survey;

import android.app.Dialog;
import android.view.View;

import dengue.tracking.system.activity.TpvAuditActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (mode){
            case 0: 
                dialog.dismiss();
                return;
            default: 
                Boolean auditFlag = TpvAuditActivity.auditFlag;
                dialog.dismiss();
                return;
        }
    }
}
