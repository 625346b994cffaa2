/*
 * Touch handler that turns a tap released over the right-hand compound drawable of a text input
 * into speech input for that field. Action 0 watches inputSecond and any other action watches
 * inputFirst.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;

public final class ComplaintTouchListener implements View.OnTouchListener {
    public final int action;
    public final DVRAddNewComplaintActivity activity;

    public ComplaintTouchListener(DVRAddNewComplaintActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch to the view's own handling; true consumes it.
        boolean handled = false;
        DVRAddNewComplaintActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Touch released on the field's right-hand drawable
                if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= activity.binding.inputSecond.getWidth() - activity.binding.inputSecond.getCompoundDrawables()[2].getBounds().width()) {
                    activity.startSpeechInput(activity.binding.inputSecond);
                    handled = true;
                }
                return handled;
            default:
                // Example: a 400px wide field with a 48px drawable treats a release at x of 352 or
                // more as a hit.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= activity.binding.inputFirst.getWidth() - activity.binding.inputFirst.getCompoundDrawables()[2].getBounds().width()) {
                    activity.startSpeechInput(activity.binding.inputFirst);
                    handled = true;
                }
                return handled;
        }
    }
}
