package push;

import app.dengue.helpers.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dengue.tracking.system.base.BaseApplication;

/**
 * Receives the messaging token that SplashActivity asks for at launch and stores it under
 * "firebase_token", the key MyFirebaseMessagingService.onNewToken writes. A failed request leaves
 * the stored token as it was.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {

    public TokenCompleteListener(byte unused) {
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }
        AppUtils.putStringPreference(BaseApplication.instance, task.getResult(), "firebase_token");
    }
}
