/*
 * Handles long presses on the before and after photo cards of a CaptureImageForm by showing a
 * Yes/No confirmation dialog, but only when that slot holds a photo. The before card passes the
 * form to CaseDialogDismissListener with kind 3 and the after card to ConfirmDialogListener with
 * kind 1. What happens on confirm is decided by those listeners.
 */
package app.survey;

import android.view.View;

import app.callback.ConfirmDialogListener;
import app.tpv.audit.CaseDialogDismissListener;
import app.dengue.helpers.AppUtils;

public final class DeletePictureListener implements View.OnLongClickListener {
    // 0: before image card, otherwise: after image card
    public final int kind;
    public final CaptureImageForm section;
    public DeletePictureListener(CaptureImageForm section, int kind) {
        this.kind = kind;
        this.section = section;
    }
    
    
    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:{
                final CaptureImageForm section = this.section;
                // hasBefore is set only when a before photo is accepted, so a long press on an
                // empty card does nothing.
                if (section.hasBefore) {
                    AppUtils.showAlertDialog(2, section.activity, "Delete Picture", "Are you sure you want to delete this Picture?", new CaseDialogDismissListener(
                            3, (Object) section
                    ), "Yes", "No");
                }
                break;
            }
            default:{
                final CaptureImageForm section = this.section;
                if (section.hasAfter) {
                    AppUtils.showAlertDialog(
                            2, section.activity, "Delete Picture",
                            "Are you sure?\nyou want to delete this Picture?",
                            new ConfirmDialogListener(
                                    1, section),
                            "Yes", "No");
                }
                break;
            }
        }
        
        // Returning true consumes the long press even when no dialog was shown, so the card's tap
        // handler does not also run for the same press.
        return true;
    }
}
