/*
 * Shows a profile form prefilled from a User passed as JSON in the "user" intent extra. onCreate
 * links the binding and a BoundViewModel in both directions, then setFieldText fills each known
 * value and locks its field, leaving blank ones editable. setStatusMessage reports a message as a
 * snackbar on the layout's container.
 */
package dengue.tracking.system.activity;

import app.measurement.BoundViewModel;

import app.ui.binding.InputBindingBase;

import app.dengue.helpers.CommonUtils;
import app.dengue.helpers.TextWatcherAdapter;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.widget.CustomEditText;

public class UpdateProfileActivity extends BaseActivity {

    public InputBindingBase binding;
    public BoundViewModel profileViewModel;
    public User profileUser = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile);
        profileViewModel = new BoundViewModel(this);
        binding.viewModel = profileViewModel;
        // Asks the binding to re-evaluate its expressions once the view model is assigned.
        binding.invalidateAll();
        profileViewModel.target = binding;
        profileViewModel.value = this;



        // Attached before the fields are filled, so this watcher also runs for the getCnic value
        // that setFieldText writes.
        binding.firstInput.addTextChangedListener(new TextWatcherAdapter(binding.firstInput ,0));
        if (getIntent() != null) {
            // Gson gives null for a missing extra, which leaves profileUser null and the fields
            // untouched.
            profileUser = new Gson().fromJson(getIntent().getStringExtra("user"), User.class);
            if (profileUser != null) {
                setFieldText(binding.secondInput, profileUser.getContactNo());
                setFieldText(binding.firstInput, profileUser.getCnic());
                setFieldText(binding.thirdInput,profileUser.getName());
            }
        }
    }


    /**
     * Null or whitespace-only values such as "  " clear the field and keep it editable; any other
     * value is shown and the field is disabled.
     */
    public static void setFieldText(CustomEditText editText, String value) {
        if (value == null || value.trim().isEmpty()) {
            editText.setText("");
            editText.setEnabled(true);
        } else {
            editText.setText(value);
            editText.setEnabled(false);
        }
    }

    public final void setStatusMessage(String message) {
        CommonUtils.showSnackbar(binding.container, message);
    }
}
