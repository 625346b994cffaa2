/*
 * A one-shot 200 ms timer; when it finishes it marks the notification presenter as loading and
 * runs it in a BackgroundTask, and ticks do nothing.
 */
package app.tpv.audit;

import android.os.CountDownTimer;

import dengue.tracking.system.activity.NotificationActivity;

import app.submit.NotificationLoader;
import app.tasks.BackgroundTask;

public final class NotificationCountDownTimer extends CountDownTimer {
  private final NotificationActivity activity;

  public NotificationCountDownTimer(NotificationActivity notificationActivity) {
    // Equal total time and interval give a single 200 ms countdown.
    super(200L, 200L);
    this.activity = notificationActivity;
  }

  public final void onFinish() {
    NotificationLoader presenter=this.activity.presenter;
    presenter.loading = true;
    new BackgroundTask(presenter).execute(new Void[0]);
  }

  public final void onTick(long ms) {
    return;
  }
}
