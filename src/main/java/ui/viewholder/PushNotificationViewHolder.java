/*
 * Holds the views of one notification row. findViews looks up the container and three text views,
 * and setListeners makes the holder the container's click listener.
 */
package ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.model.PushNotification;

public final class PushNotificationViewHolder extends BaseItemHolder {

    public PushNotification notification;
    public LinearLayout container;
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;


    public PushNotificationViewHolder(NotificationActivity activity, View view) {
        super(activity, view);
    }

    @Override
    public final void onClick(View view) {
        view.getId();
    }

    @Override
    public final void setListeners() {
        // Relies on findViews having already run in the BaseItemHolder constructor, which sets
        // container.
        container.setOnClickListener(this);
    }

    @Override
    public final void findViews(View view) {
        container = view.findViewById(R.id.ll_notification);
        titleView = view.findViewById(R.id.tv_notification_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        timeView = view.findViewById(R.id.tv_notification_time);
    }
}
