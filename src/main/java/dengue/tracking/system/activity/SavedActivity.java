/*
 * Saved Activities screen. onCreate creates a SavedActivityPresenter and hands it the binding. It
 * then loads on a BackgroundTask through MultiHandler code 18 and wires the delete-all icon and
 * submit-all card to SavedActivityClickListener modes 0 and 1.
 */
package dengue.tracking.system.activity;

import app.tasks.BackgroundTask;

import app.ui.binding.DetailScreenBinding;

import app.submit.SavedActivityClickListener;
import app.submit.SavedActivityPresenter;

import app.library.MultiHandler;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dengue.tracking.system.R;
import dengue.tracking.system.base.BaseActivity;

public class SavedActivity extends BaseActivity {
    public SavedActivityPresenter presenter;

    public DetailScreenBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved);
        presenter = new SavedActivityPresenter(this);
        // The task and listeners reach the views through presenter.binding, so it must be set
        // before they start.
        presenter.binding = binding;
        setupToolbar(presenter.binding.toolbar, "Saved Activities");
        new BackgroundTask(new MultiHandler(18, presenter)).execute(new Void[0]);
        presenter.binding.deleteAllIcon.setOnClickListener(new SavedActivityClickListener(presenter, 0));
        presenter.binding.submitAllCard.setOnClickListener(new SavedActivityClickListener(presenter, 1));

    }
}
