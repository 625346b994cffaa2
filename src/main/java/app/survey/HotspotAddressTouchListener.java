package app.survey;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.activity.dvr.complaintTransfer.ChangeTownFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DepartmentTransferFragment;

/**
 * Voice input for a remarks field: a touch released over the field's right compound drawable
 * starts the speech recogniser for it. Mode 2 serves PendingComplaintResolutionActivity, 3
 * ChangeTownFragment and 4 DepartmentTransferFragment; each owner keeps the field in speechInput
 * and appends the first result when request code 100 comes back. Mode 0 is the location form's
 * address field: the form has no speechInput and its screen handles no request 100 for it, so
 * the touch is passed on untouched.
 */
public final class HotspotAddressTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object owner;

    public HotspotAddressTouchListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Index 2 of getCompoundDrawables() is the right-hand drawable.
        final int DRAWABLE_RIGHT = 2;
        if (mode == 0) {
            return false;
        }
        EditText input = (EditText) view;
        if (event.getAction() != MotionEvent.ACTION_UP
                || event.getX() < input.getWidth() - input.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {
            return false;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Start Speaking");
        try {
            switch (mode) {
                case 2: {
                    PendingComplaintResolutionActivity activity = (PendingComplaintResolutionActivity) owner;
                    activity.speechInput = input;
                    activity.startActivityForResult(intent, 100);
                    break;
                }
                case 3: {
                    // Started from the fragment so that its own onActivityResult gets the text.
                    ChangeTownFragment fragment = (ChangeTownFragment) owner;
                    fragment.speechInput = input;
                    fragment.startActivityForResult(intent, 100);
                    break;
                }
                default: {
                    DepartmentTransferFragment fragment = (DepartmentTransferFragment) owner;
                    fragment.speechInput = input;
                    fragment.startActivityForResult(intent, 100);
                    break;
                }
            }
        } catch (Exception e) {
            CommonUtils.showToast(view.getContext().getApplicationContext(), "Google Speech to Text not Available!");
        }
        return true;
    }
}
