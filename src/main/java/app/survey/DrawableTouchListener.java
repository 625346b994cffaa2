package app.survey;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 0 watches localityInput, and any other kind watches addressInput.
 */
public final class DrawableTouchListener implements View.OnTouchListener {
    public final int kind;
    public final IndoorSurveyForm form;

    public DrawableTouchListener(IndoorSurveyForm form, int kind) {
        this.kind = kind;
        this.form = form;
    }

    // A tap on the right-hand compound drawable starts voice input for that field
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        switch (this.kind) {
            case 0:
                IndoorSurveyForm localityForm = this.form;
                // Fires on release (ACTION_UP) within the right drawable's width of the
                // field's right edge. For example, with width 600 and a drawable 48 wide, x 552 or
                // more starts voice input. The field needs a right drawable at index 2.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP || motionEvent.getX() < localityForm.localityInput.getWidth() - localityForm.localityInput.getCompoundDrawables()[2].getBounds().width()) {
                    z = false;
                } else {
                    localityForm.startVoiceInput(localityForm.localityInput);
                    z = true;
                }
                return z;
            default:
                IndoorSurveyForm addressForm = this.form;
                if (motionEvent.getAction() != MotionEvent.ACTION_UP || motionEvent.getX() < addressForm.addressInput.getWidth() - addressForm.addressInput.getCompoundDrawables()[2].getBounds().width()) {
                    z = false;
                } else {
                    addressForm.startVoiceInput(addressForm.addressInput);
                    z = true;
                }
                return z;
        }
    }
}
