/*
 * Turns a tap on the right-hand icon of the outdoor form's locality field (mode 0) or address
 * field (other modes) into speech input for that field.
 */
package app.survey;

import android.view.MotionEvent;
import android.view.View;

public final class SpeechIconTouchListener implements View.OnTouchListener {
    public final int mode;
    public final OutdoorSurveyForm owner;
    public SpeechIconTouchListener(OutdoorSurveyForm owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right icon. Each field must have one, or getBounds is called on null.
        final int DRAWABLE_RIGHT = 2;

        switch (mode){
            case 0: {
                OutdoorSurveyForm activity = owner;
                // Only the finger lift counts. Returning true consumes it so the field does not
                // also handle that tap, while false leaves ordinary touches to the EditText.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The view-relative X is compared against the view's width, so the hit test
                    // does not depend on where the parent sits on screen.
                    if (event.getX() >= (activity.localityInput.getWidth() - activity.localityInput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        activity.startVoiceInput(activity.localityInput);
                        return true;
                    }
                }
                return false;
            }
            default: {
                OutdoorSurveyForm activity = owner;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // With a view 600 px wide and a 48 px icon, any lift at X of 552 or more
                    // starts voice input for the address.
                    if (event.getX() >= (activity.addressInput.getWidth() - activity.addressInput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        activity.startVoiceInput(activity.addressInput);
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
