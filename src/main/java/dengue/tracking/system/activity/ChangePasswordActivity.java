package dengue.tracking.system.activity;

import android.os.Bundle;

import androidx.activity.result.d_2;
import androidx.databinding.DataBindingUtil;

import dengue.tracking.system.R;
import dengue.tracking.system.base.BaseActivity;

import navigation.ActivityNavigator;

import app.submit.ChangePasswordViewModel;
import app.ui.binding.ChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity {

    public ChangePasswordBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so base-class code that works through baseActivity, such as the progress dialog,
        // targets this screen.
        baseActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) new d_2(this).w(ChangePasswordViewModel.class);
        // The view model gets the binding before the layout is bound to it, so it never runs
        // without one.
        viewModel.binding = binding;
        binding.setViewModel(viewModel);
    }

    @Override
    public final void onBackPressed() {
        // Back always goes to the login screen rather than to the previous screen on the stack.
        ActivityNavigator.navigate(this, LoginActivity.class, true);
    }
}
