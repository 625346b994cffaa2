package dengue.tracking.system.utility;

import observers.ComplaintObserver;

import app.dengue.helpers.CommonUtils;

import app.ui.binding.BaseSingleFieldBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

public class SearchHotspotBottomSheet extends BottomSheetDialogFragment {

  public BaseSingleFieldBinding binding;

  public ComplaintObserver listener;

  /**
   * Null until E fills it. Read it only after the view has been set up.
   */
  public HashMap deviceInfoParams = null;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment returns the root and the dialog attaches it.
    binding = BaseSingleFieldBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void E(View view) {
    // Reassigned on every call of E, replacing any earlier map.
    deviceInfoParams = CommonUtils.getDeviceInfoParams(h());
    binding.titleView.setOnClickListener(v -> dismiss());
    setCancelable(true);
  }
}
