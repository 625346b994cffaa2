/*
 * Lists the saved hotspot updates that AppUtils.loadHotspotUpdates returns in a RecyclerView, and
 * shows either the list or a subtitle message when there is nothing to list. The adapter gets a
 * ComplaintObserver that holds this activity, and row clicks reach back here through it. When a
 * screen started with request code 200 reports success, this list closes as well.
 */
package dengue.tracking.system.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import dengue.tracking.system.R;
import dengue.tracking.system.base.BaseActivity;

import java.util.ArrayList;

import app.adapters.MultiTypeAdapter;

import app.ui.binding.ToolbarListBinding;

import app.dengue.helpers.AppUtils;

import observers.ComplaintObserver;

public class HotspotsListActivity extends BaseActivity {

    public ToolbarListBinding binding;
    public MultiTypeAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(this, savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_hotspots_list, null, false);
        setContentView(binding.getRoot());
        // Starts in the empty state, so the message shows until the adapter is known to have rows.
        showEmptyState(true);

        ArrayList hotspotList = AppUtils.loadHotspotUpdates(this);

        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(hotspotList, this, 2);
        binding.itemList.setAdapter(adapter);
        // A row's click reads this activity back from the observer's owner.
        adapter.extra = new ComplaintObserver(1, this);

        if (adapter.getItemCount() > 0) {
            showEmptyState(false);
        } else {
            showEmptyState(true);
        }
        setupToolbar(binding.toolbar, "Hotspots");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 200 closes the list; a cancel or any other request
        // code leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            finish();
        }
    }

    /**
     * true hides the list and shows subtitleView, and false does the reverse, so exactly one of
     * the two is visible.
     */
    public final void showEmptyState(boolean show) {
        binding.itemList.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.subtitleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
