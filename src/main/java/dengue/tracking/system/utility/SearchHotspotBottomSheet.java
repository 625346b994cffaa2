package dengue.tracking.system.utility;

import observers.ComplaintObserver;

import app.adapters.ClickListener;
import app.dengue.helpers.CommonUtils;

import app.ui.binding.BaseSingleFieldBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dengue.tracking.system.R;

import java.util.HashMap;

public class SearchHotspotBottomSheet extends BottomSheetDialogFragment {

  public BaseSingleFieldBinding binding;

  public ComplaintObserver listener;

  /**
   * Null until onViewCreated fills it. Read it only after the view has been set up.
   */
  public HashMap deviceInfoParams = null;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment returns the root and the dialog attaches it.
    binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_search_hotspot, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Reassigned on every call of onViewCreated, replacing any earlier map.
    deviceInfoParams = CommonUtils.getDeviceInfoParams(requireContext());
    // The title is the search button: ClickListener 4 checks the name, starts the search and
    // closes the sheet.
    binding.titleView.setOnClickListener(new ClickListener(4, this));
    setCancelable(true);
  }
}
