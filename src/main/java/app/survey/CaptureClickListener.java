/*
 * Handles taps on a CaptureImageForm's before and after photo cards by opening the camera with
 * request code 2, so the result reaches CaptureImageForm.onImageResult. The before card opens the
 * camera only while no before photo is captured. The after card first needs a before photo, then
 * opens only while no after photo is captured. Both paths call checkPermissions first. That call
 * asks for any missing permissions and returns false, so the user must tap again once permissions
 * are granted.
 */
package app.survey;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dengue.helpers.CommonUtils;

public final class CaptureClickListener implements View.OnClickListener {
    // 0: before image card, otherwise: after image card
    public final int kind;
    public final CaptureImageForm section;
    public CaptureClickListener(CaptureImageForm section, int kind) {
        this.kind = kind;
        this.section = section;
    }
    
    
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:{
                final CaptureImageForm section = this.section;
                if (!section.beforeCaptured) {
                    Context context = section.activity.getApplicationContext();
                    if (section.checkPermissions(
                            context, section.permissions
                    )) {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // Request code 2 must match the check in onImageResult or the photo is
                        // ignored; that method fills the slot by hasBefore, not by which card was
                        // tapped.
                        section.activity.startActivityForResult(intent, 2);
                    }
                }
                break;
            }
            default:{
                final CaptureImageForm section = this.section;
                if (!section.hasBefore) {
                    // The after card shows a toast instead of opening the camera, so an after
                    // photo can never be taken before a before photo exists.
                    CommonUtils.showToast(section.activity, "Please capture before image first");
                } else if (!section.afterCaptured) {
                    Context context = section.activity.getApplicationContext();
                    if (section.checkPermissions(
                            context, section.permissions
                    )) {
                        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                        section.activity.startActivityForResult(intent2, 2);
                    }
                }
                break;
            }
        }
    }
}
