package app.dengue.helpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dengue.tracking.system.activity.SplashActivity;

/**
 * Completion of the messaging topic subscription started on SplashActivity. A successful
 * subscription is recorded in "app_sync", so later launches skip it, and the launch goes on to the
 * version check. A failed one is left to the failure listener (MultiCallback type 20), which goes
 * on to the version check itself, so the launch continues only once.
 */
public final class TopicCompleteListener implements OnCompleteListener<Void> {

    public final SplashActivity activity;

    public TopicCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            AppUtils.putBooleanPreference(activity, "app_sync", true);
            activity.checkUpdateAndNavigate();
        }
    }
}
