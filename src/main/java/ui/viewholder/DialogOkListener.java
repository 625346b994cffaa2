package ui.viewholder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dengue.tracking.system.base.BaseApplication;

/**
 * Dialog button listener chosen by kind. Kind 1 is the "PlayStore" button of the server's code
 * 2000 dialog and opens the app's store page; every other kind only dismisses the dialog.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogOkListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                Activity activity = BaseApplication.instance.currentActivity;
                String packageName = activity.getPackageName();
                try {
                    // The market: scheme needs a store app. Without one, the https page is opened
                    // instead, as in CommonUtils.openPlayStore.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
