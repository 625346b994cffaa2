/*
 * Fills a town spinner with the tehsils from the stored "dvr_sync" JSON that belong to the
 * complaint's district, and wires the checkbox, the filter text watcher and the input field's
 * touch handling. onCreateView inflates the binding first. onActivityCreated then reads
 * complaintItem from the host DvrComplaintTransferActivity, which parses it in its own onCreate.
 * Dictated text returns through onActivityResult and is appended to speechInput.
 */
package dengue.tracking.system.activity.dvr.complaintTransfer;

import app.adapters.ClickListener;

import app.survey.HotspotAddressTouchListener;

import app.ui.binding.CheckBoxFieldBinding;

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
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;
import dengue.tracking.system.api.response.dvr.sync.TehsilsItem;

import java.util.ArrayList;

import watchers.FilterTextWatcher;

import transfer.SpinnerSelectionListener;

public class ChangeTownFragment extends Fragment {

    public EditText speechInput;
    public CheckBoxFieldBinding binding;
    /**
     * Set in onActivityCreated. The cast throws ClassCastException under any other host activity.
     */
    public DvrComplaintTransferActivity activity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (DvrComplaintTransferActivity) requireActivity();
        // The spinner gets no adapter when the preference is missing or empty, or when the user,
        // the tehsil list or the complaint's district is null. The listeners below are still
        // attached.
        if (AppUtils.getStringPreference(activity,"dvr_sync")!=null && !(AppUtils.getStringPreference(activity,"dvr_sync").isEmpty())){
            DvrSyncResponse response = new Gson().fromJson(AppUtils.getStringPreference(activity,"dvr_sync"),DvrSyncResponse.class);
            if (response.getUser()!=null && response.getUser().getTehsilsList()!=null && activity.complaintItem.getDistrictId()!=null) {
                ArrayList<TehsilsItem> tehsilsItemList = new ArrayList<>();
                // A placeholder built with 0 sits at index 0, ahead of any real town. Example:
                // with four synced tehsils, two of them in the complaint's district, the list
                // holds three entries: the placeholder, then those two in sync order.
                tehsilsItemList.add(0,new TehsilsItem(0,"--Select Town --"));
                for (int i = 0, responseSize = response.getUser().getTehsilsList().size(); i < responseSize; i++) {
                    // Uses equals, so each synced tehsil needs a non-null district id.
                    if (response.getUser().getTehsilsList().get(i).getDistrictId().equals(activity.complaintItem.getDistrictId())) {
                        tehsilsItemList.add(response.getUser().getTehsilsList().get(i));
                    }
                }
                ArrayAdapter<TehsilsItem> adapter = new ArrayAdapter<TehsilsItem>(activity, R.layout.spinner_layout, tehsilsItemList);
                adapter.setDropDownViewResource(R.layout.spinner_list_layout);
                binding.spinner.setAdapter(adapter);
                // The listener receives the same list object the adapter shows, so both share
                // positions, with position 0 being the placeholder.
                binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this,tehsilsItemList,0));
            }
        }

        binding.checkBox.setOnClickListener(new ClickListener(11, this));

        binding.inputField.addTextChangedListener(new FilterTextWatcher(4, this));
        binding.inputField.setOnTouchListener(new HotspotAddressTouchListener(3, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                speechInput.setText(speechInput.getText().toString()+result.get(0));
                speechInput.setSelection(speechInput.getText().length());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is assigned only here, and onActivityCreated and its listeners read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_town,container,false);
        return binding.getRoot();
    }
}
