/*
 * Shows the change-password form and links it to a ClickHandler view model: the view model is
 * handed the binding and the binding is handed the view model, so each can reach the other.
 * Pressing back opens LoginActivity through AppUtils.startActivityWithFlags rather than returning
 * to the previous screen.
 */
package dengue.tracking.system.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import dengue.tracking.system.R;
import dengue.tracking.system.base.BaseActivity;

import app.dengue.helpers.AppUtils;
import app.submit.ClickHandler;
import app.ui.binding.EditFormBinding;

public class ChangePasswordActivity extends BaseActivity {

    public EditFormBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        ClickHandler viewModel = new ViewModelProvider(this).get(ClickHandler.class);
        viewModel.binding = binding;
        binding.viewModel = viewModel;
        // Makes the layout re-read viewModel, which was set only after the layout was inflated.
        binding.invalidateAll();
    }

    @Override
    public final void onBackPressed() {
        AppUtils.startActivityWithFlags(this, LoginActivity.class, true);
    }
}
