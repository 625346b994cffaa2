/*
 * Builds the pending-complaint list around a DvrPendingController. Optional intent extras fill the
 * title and footer labels with the from and to dates and set a status filter. The controller then
 * gets the binding, a fresh filtered list, a MultiTypeAdapter, a scroll listener and a search
 * watcher. Once its pendingStore is observed, fetchComplaints starts the load. Both labels also
 * act as click targets handled by DvrPendingClickListener.
 */
package dengue.tracking.system.activity.dvr.pendingcomplaint;

import app.dvr.ui.DvrScrollListener;
import app.dvr.ui.SearchTextWatcher;
import app.dvr.ui.DvrPendingController;
import app.dvr.ui.DvrPendingClickListener;

import dengue.tracking.system.R;
import observers.ActivityObserver;

import app.adapters.MultiTypeAdapter;

import app.ui.binding.BaseToolbarListBinding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.base.BaseActivity;

import java.util.ArrayList;

public class DVRPendingComplaintActivity extends BaseActivity {


    public BaseToolbarListBinding binding;
    public DvrPendingController viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(this, savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dvr_pending_complaint);
        viewModel = new DvrPendingController(this);

        // Both dates must be non-null and non-empty; if either one is missing, neither label
        // changes.
        if (getIntent().getStringExtra("from_date") != null && !getIntent().getStringExtra("from_date").isEmpty())
            if (getIntent().getStringExtra("to_date") != null && !getIntent().getStringExtra("to_date").isEmpty()){
                binding.titleView.setText(getIntent().getStringExtra("from_date"));
                binding.footerText.setText(getIntent().getStringExtra("to_date"));
            }

        // This line must run before the adapter is built below, because the adapter receives the
        // filter value in its constructor.
        if (getIntent().getStringExtra("status_type") != null && !getIntent().getStringExtra("status_type").isEmpty())
            viewModel.statusFilter = getIntent().getStringExtra("status_type");

        DvrPendingController model = viewModel;
        BaseToolbarListBinding boundView = binding;
        model.binding = boundView;
        model.activity = this;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        boundView.recyclerView.setLayoutManager(manager);
        // The filtered list is shared by reference between the controller and the adapter.
        ArrayList list = model.filteredItems = new ArrayList<>();
        MultiTypeAdapter adapter = model.adapter = new MultiTypeAdapter(model.host, list, model.statusFilter);
        RecyclerView view = boundView.recyclerView;
        view.setAdapter(adapter);
        // The scroll listener gets the controller, the layout manager and the binding, so it can
        // reach list position and state.
        view.addOnScrollListener(new DvrScrollListener(model, manager, boundView));
        SearchTextWatcher watcher = new SearchTextWatcher(model, 0, boundView);
        boundView.searchInput.addTextChangedListener(watcher);
        
        setupToolbar(binding.toolbar, "Complaint Pending");
        viewModel.pendingStore.observe(this, new ActivityObserver(1, this));

        DvrPendingController pendingModel = viewModel;
        // Selector 0 handles taps on the from-date label and 1 handles taps on the to-date label.
        pendingModel.binding.titleView.setOnClickListener(new DvrPendingClickListener(pendingModel, 0));
        pendingModel.binding.footerText.setOnClickListener(new DvrPendingClickListener(pendingModel, 1));
        // The fetch is started last, after the observer is registered.
        viewModel.fetchComplaints();
    }
}
