/*
 * Fills a department spinner from the full department list in the stored "dvr_sync" JSON, with a
 * placeholder first, and wires a filter text watcher and touch handling on the input field.
 * onCreateView inflates the binding before onActivityCreated uses it, and dictated text comes back
 * through onActivityResult into speechInput.
 */
package dengue.tracking.system.activity.dvr.complaintTransfer;

import app.survey.HotspotAddressTouchListener;

import app.ui.binding.SpinnerFieldBinding;

import app.dengue.helpers.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.dvr.sync.DepartmentListItem;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;

import java.util.ArrayList;

import watchers.FilterTextWatcher;

import transfer.SpinnerSelectionListener;

public class DepartmentTransferFragment extends Fragment {
    /**
     * Receives dictated text in onActivityResult, so it must reference an EditText before a result
     * with code 100 arrives.
     */
    public EditText speechInput;

    public SpinnerFieldBinding binding;
    public DvrComplaintTransferActivity activity;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host is any other activity.
        activity = (DvrComplaintTransferActivity) requireActivity();
        // The watcher is attached before the spinner is filled, so it is in place even when no
        // sync data exists.
        binding.inputField.addTextChangedListener(new FilterTextWatcher(5, this));
        if (AppUtils.getStringPreference(activity,"dvr_sync")!=null && !(AppUtils.getStringPreference(activity,"dvr_sync").isEmpty())){
            DvrSyncResponse response = new Gson().fromJson(AppUtils.getStringPreference(activity,"dvr_sync"),DvrSyncResponse.class);
            // Unlike the town list, departments are not filtered. Every synced department follows
            // the placeholder, so five departments give six entries.
            if (response.getUser()!=null && response.getUser().getDepartmentList()!=null) {
                ArrayList<DepartmentListItem> departments = new ArrayList<>();
                // The placeholder is built with 0 as its second argument and is kept at position
                // 0.
                departments.add(0,new DepartmentListItem("--Select Department --",0));
                departments.addAll(response.getUser().getDepartmentList());
                ArrayAdapter<DepartmentListItem> adapter = new ArrayAdapter<DepartmentListItem>(activity, R.layout.spinner_layout, departments);
                adapter.setDropDownViewResource(R.layout.spinner_list_layout);
                binding.spinner.setAdapter(adapter);
                binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this,departments,1));
            }
        }
        binding.inputField.setOnTouchListener(new HotspotAddressTouchListener(4, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Appends the first recognized phrase without a separator and moves the cursor to
                // the end.
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                speechInput.setText(speechInput.getText().toString()+result.get(0));
                speechInput.setSelection(speechInput.getText().length());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is assigned only here, and onActivityCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_department_transfer,container,false);
        return binding.getRoot();
    }
}
