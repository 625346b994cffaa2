package dengue.tracking.system.activity.dvr.offlinecomplaint;

import app.tasks.BackgroundTask;

import offline.OfflineComplaintObserver;
import offline.OfflineComplaintViewModel;

import app.library.MultiHandler;
import databinding.OfflineComplaintBinding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dengue.tracking.system.base.BaseActivity;

/**
 * Screen listing saved activities; the view model receives both the binding and this activity
 * before any observer or load starts.
 */
public class OfflineComplaintActivity extends BaseActivity {

    public OfflineComplaintBinding binding;
    public OfflineComplaintViewModel viewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131492904);
        viewModel = new OfflineComplaintViewModel(this);
        OfflineComplaintViewModel model = viewModel;
        // The view model keeps the same binding instance the activity inflated, so both write to
        // one view tree.
        OfflineComplaintBinding boundView = model.binding = binding;
        model.activity = this;

        setupToolbar(boundView.toolbar, "Saved Activity");
        // Observer mode 0 handles list updates and mode 1 handles alerts; both stop with this
        // activity's lifecycle.
        viewModel.innerListLiveData.d(this, new OfflineComplaintObserver(this, 0));
        viewModel.alertLiveData.d(this, new OfflineComplaintObserver(this, 1));
        // loads the saved activities in the background
        new BackgroundTask(new MultiHandler(1, viewModel)).execute(new Void[0]);
    }
}
