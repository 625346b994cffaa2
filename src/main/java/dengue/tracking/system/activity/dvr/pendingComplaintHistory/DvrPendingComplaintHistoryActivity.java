/*
 * Shows the pending complaint history for one DVR id. onCreate wires a ComplaintHistoryViewModel
 * to the binding, gives it and a MixedListAdapter one shared list, and observes the model's
 * liveData. When the intent carries a non-empty dvr_id, it shows a modal progress dialog and posts
 * that id to the dvrComplaintHistory endpoint. The reply goes to a ResponseCallback tagged 10018
 * that holds the model's repository, whose liveData is first set to the one observed here.
 */
package dengue.tracking.system.activity.dvr.pendingComplaintHistory;

import dengue.tracking.system.R;
import observers.ActivityObserver;

import app.adapters.MixedListAdapter;

import app.ui.binding.ItemListBinding;

import app.dengue.helpers.CommonUtils;

import app.network.ApiServiceProvider;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;

import viewmodel.ComplaintHistoryViewModel;

import app.complaint.ComplaintListHolder;

import app.dialog.ResponseCallback;

import retrofit2.Call;

public class DvrPendingComplaintHistoryActivity extends BaseActivity {
    public ItemListBinding binding;

    public ComplaintHistoryViewModel viewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(this, savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dvr_pending_complaint_history);
        viewModel = new ComplaintHistoryViewModel(this);

        ComplaintHistoryViewModel model = viewModel;
        ItemListBinding boundView = binding;
        model.binding = boundView;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        boundView.itemList.setLayoutManager(manager);
        // The same list object goes to both model.items and the adapter, so entries the model adds
        // are the ones the adapter shows. Assigning a new list to model.items would separate the
        // two.
        ArrayList list = new ArrayList<>();
        model.items = list;
        // The adapter's context is taken from the model's activity field rather than from this
        // activity.
        DvrPendingComplaintHistoryActivity activity = model.activity;
        MixedListAdapter adapter = new MixedListAdapter(activity, list);
        model.adapter = adapter;
        boundView.itemList.setAdapter(adapter);

        setupToolbar(binding.toolbar, "Pending Complaint History");
        viewModel.liveData.observe(this, new ActivityObserver(0, this));
        
        // Without a non-null, non-empty dvr_id, no dialog is shown and no request is sent, so the
        // list stays empty.
        if (getIntent().getStringExtra("dvr_id") != null && !getIntent().getStringExtra("dvr_id").isEmpty()) {
            ComplaintHistoryViewModel historyModel = viewModel;
            String dvrId = getIntent().getStringExtra("dvr_id");
            // The dialog is created lazily and reused if the model already has one.
            if (historyModel.progressDialog == null) {
                DvrPendingComplaintHistoryActivity owner = historyModel.activity;
                historyModel.progressDialog = new ProgressDialog(owner);
            }
            historyModel.progressDialog.setMessage("Loading...");
            historyModel.progressDialog.setIndeterminate(false);
            historyModel.progressDialog.setMax(100);
            // Style 0 is ProgressDialog.STYLE_SPINNER. Because the dialog is not cancelable, the
            // user cannot close it with the back button.
            historyModel.progressDialog.setProgressStyle(0);
            historyModel.progressDialog.setCancelable(false);
            // The isShowing check stops the same dialog from being shown twice.
            if (!historyModel.progressDialog.isShowing()) {
                historyModel.progressDialog.show();
            }
            // The request body holds a single key, dvr_id.
            HashMap<String, Object> map = new HashMap<>();
            map.put("dvr_id", dvrId);
            MutableLiveData liveData = historyModel.liveData;
            ComplaintListHolder repository = historyModel.repository;
            // This assignment comes before enqueue, so anything the repository posts to its
            // liveData reaches the observer registered above.
            repository.liveData = liveData;
            // The auth headers are built from the application's current activity, not from this
            // one.
            Call call = new ApiServiceProvider().apiService.dvrComplaintHistory(CommonUtils.getJsonAuthHeaders(BaseApplication.instance.currentActivity), map);
            Activity currentActivity = BaseApplication.instance.currentActivity;
            // enqueue returns at once; the response arrives later through the callback.
            call.enqueue(new ResponseCallback(10018, repository));
        }
    }
}
