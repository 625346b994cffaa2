package dengue.tracking.system.utility;

import observers.ComplaintObserver;

import app.dengue.helpers.TextWatcherAdapter;

import app.ui.binding.BaseEditFieldsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet with two text fields. The title closes it, and back or outside taps cancel it.
 */
public class PatientSearchByBottomSheet extends BottomSheetDialogFragment {

  public BaseEditFieldsBinding binding;

  public ComplaintObserver listener;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment returns the root and the dialog attaches it.
    binding = BaseEditFieldsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void E(View view) {
    binding.titleView.setOnClickListener(v -> dismiss());
    // Each field gets its own watcher, given that field and the index 0 or 1.
    binding.fieldOne.addTextChangedListener(new TextWatcherAdapter(binding.fieldOne, 0));
    binding.fieldTwo.addTextChangedListener(new TextWatcherAdapter(binding.fieldTwo, 1));
    setCancelable(true);
  }

}
