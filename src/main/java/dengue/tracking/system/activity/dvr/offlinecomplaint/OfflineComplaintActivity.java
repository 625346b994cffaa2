/*
 * Sets up the "Saved Activity" screen. onCreate inflates the layout and hands the binding and this
 * activity to a new OfflineComplaintPresenter. It then registers a listener on each of the
 * presenter's two result streams and starts a background load through a MultiHandler that wraps
 * the presenter.
 */
package dengue.tracking.system.activity.dvr.offlinecomplaint;

import app.tasks.BackgroundTask;

import app.callback.OfflineComplaintListener;
import app.callback.OfflineComplaintPresenter;

import app.library.MultiHandler;
import app.ui.binding.RecyclerToolbarBindingBase;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dengue.tracking.system.R;
import dengue.tracking.system.base.BaseActivity;

public class OfflineComplaintActivity extends BaseActivity {

    public RecyclerToolbarBindingBase binding;
    public OfflineComplaintPresenter viewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(this, savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_complaint);
        viewModel = new OfflineComplaintPresenter(this);
        OfflineComplaintPresenter model = viewModel;
        // The chained assignment stores the binding in the presenter and keeps a local alias for
        // the toolbar setup; both refer to the same object.
        RecyclerToolbarBindingBase boundView = model.binding = binding;
        model.activity = this;

        setupToolbar(boundView.toolbar, "Saved Activity");
        // Listener 0 gets the results of saved complaints and 1 those of saved resolutions; both
        // stop with this activity's lifecycle.
        viewModel.complainResult.observe(this, new OfflineComplaintListener(this, 0));
        viewModel.markResult.observe(this, new OfflineComplaintListener(this, 1));
        // loads the saved activities in the background
        new BackgroundTask(new MultiHandler(1, viewModel)).execute(new Void[0]);
    }
}
