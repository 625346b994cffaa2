/*
 * As activity lifecycle callbacks, these methods point the application's currentActivity field at
 * whichever activity was most recently created, started or resumed. Pause, stop and save-state
 * leave the field alone, so a paused activity stays current until another activity starts or it is
 * destroyed.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import dengue.tracking.system.base.BaseApplication;

/**
 * Keeps BaseApplication.currentActivity on the activity in front, which the dialogs and requests
 * that have no activity of their own use.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private final BaseApplication application;

    public ActivityLifecycleHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check matters because a new activity's create and resume can run before the
        // old one is destroyed. Clearing without the check would null out the activity that just
        // took over.
        if (application.currentActivity == activity) {
            application.currentActivity = null;
        }
    }
}
