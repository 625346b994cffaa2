/*
 * Waits for the splash animation to end, then shows the consent dialog through SplashActivity's
 * static helper; start and repeat events are ignored.
 */
package app.tpv.audit;

import android.view.animation.Animation;

import dengue.tracking.system.activity.SplashActivity;

public final class SplashAnimationListener implements Animation.AnimationListener {
  private final SplashActivity activity;

  public SplashAnimationListener(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  public final void onAnimationStart(Animation animation) {
  }

  public final void onAnimationRepeat(Animation animation) {
  }

  public final void onAnimationEnd(Animation animation) {
    SplashActivity.showConsentDialog(this.activity);
  }
}
