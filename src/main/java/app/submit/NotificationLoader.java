/*
 * Loads stored push notifications and shows them on the notification screen as a LoadingView.
 * onPrepare may show a progress dialog, and loadData reads every PushNotification row. proceed
 * then hides the dialog and either fills the list or shows the empty state, so it needs loadData
 * to have run and view to be set. activity backs the dialog, while view is the screen that gets
 * drawn.
 */
package app.submit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import app.adapters.MultiTypeAdapter;
import app.tasks.LoadingView;
import com.orm.SugarRecord;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.model.PushNotification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationLoader implements LoadingView {
    public final NotificationActivity activity;
    /**
     * When false, no progress dialog is shown or hidden.
     */
    public boolean loading;
    /**
     * Null until loadData runs.
     */
    public List notifications = null;
    public ProgressDialog progressDialog;
    public NotificationActivity view;

    public NotificationLoader(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onPrepare() {
        if (this.loading) {
            if (this.progressDialog == null) {
                // The dialog is created once and reused on later loads.
                this.progressDialog = new ProgressDialog(this.activity);
            }
            this.progressDialog.setMessage("Loading notifications...");
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.setMax(100);
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    @Override
    public final void proceed() {
        // Hides the dialog that onPrepare opened before the list is drawn.
        if (this.loading) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.hide();
            }
        }
        // view must be set, and loadData must have run first, because copying a null list
        // throws.
        NotificationActivity notificationActivity = this.view;
        List<PushNotification> list = this.notifications;
        notificationActivity.getClass();
        List arrayList = new ArrayList(list);
        // An empty list hides the list container and shows the empty view.
        if (arrayList.size() > 0) {
            // The activity keeps its own copy of the list, and the adapter is built on that copy.
            notificationActivity.notifications = new ArrayList(arrayList);
            notificationActivity.binding.headerLayout.setVisibility(View.VISIBLE);
            notificationActivity.binding.titleText.setVisibility(View.GONE);
            notificationActivity.binding.recyclerView.setAdapter(new MultiTypeAdapter(notificationActivity.notifications, notificationActivity, 5));
            return;
        }
        notificationActivity.binding.headerLayout.setVisibility(View.GONE);
        notificationActivity.binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void loadData() {
        // Sorted by id descending, so rows with ids 3, 1 and 2 come back as 3, 2, 1.
        this.notifications = SugarRecord.listAll(PushNotification.class, "id DESC");
    }
}
