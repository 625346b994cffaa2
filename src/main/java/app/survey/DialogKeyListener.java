/*
 * Handles key presses for the location helper of an indoor or outdoor survey form, chosen by kind:
 * 0 casts the form to IndoorSurveyForm and any other value casts it to OutdoorSurveyForm, so kind
 * and form type must agree.
 */
package app.survey;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final SubmissionStore form;

    public DialogKeyListener(SubmissionStore form, int kind) {
        this.kind = kind;
        this.form = form;
    }

    // Back key closes the dialog if it is showing
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                IndoorSurveyForm indoorForm = (IndoorSurveyForm) this.form;
                // Returning true consumes the back key (code 4) on both its down and up events,
                // even when nothing is showing to dismiss. Other keys return false and go to the
                // default handling.
                if (keyCode == 4) {
                    if (indoorForm.locationHelper.isShowing()) {
                        indoorForm.locationHelper.dismiss();
                    }
                    return true;
                }
                return false;
            default:
                OutdoorSurveyForm outdoorForm = (OutdoorSurveyForm) this.form;
                if (keyCode == 4) {
                    if (outdoorForm.locationHelper.isShowing()) {
                        outdoorForm.locationHelper.dismiss();
                    }
                    return true;
                }
                return false;
        }
    }
}
