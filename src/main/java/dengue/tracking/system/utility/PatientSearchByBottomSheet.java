/*
 * Inflates the patient search layout through data binding and wires its views once the view
 * exists. The first two fields each get a TextWatcherAdapter with their own index, 0 and 1.
 * listener is not assigned anywhere in this class.
 */
package dengue.tracking.system.utility;

import observers.ComplaintObserver;

import app.adapters.ClickListener;
import app.dengue.helpers.TextWatcherAdapter;

import app.ui.binding.BaseEditFieldsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dengue.tracking.system.R;

/**
 * Bottom sheet with four search fields. The title view runs the search (ClickListener kind 3),
 * which closes it; back or outside taps cancel it.
 */
public class PatientSearchByBottomSheet extends BottomSheetDialogFragment {

  /**
   * Set in onCreateView, so it is null before that and must not be read earlier.
   */
  public BaseEditFieldsBinding binding;

  public ComplaintObserver listener;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_paitent_search_by, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Listeners are attached in onViewCreated, after onCreateView has set binding.
    binding.titleView.setOnClickListener(new ClickListener(3, this));
    binding.fieldOne.addTextChangedListener(new TextWatcherAdapter(binding.fieldOne, 0));
    binding.fieldTwo.addTextChangedListener(new TextWatcherAdapter(binding.fieldTwo, 1));
    setCancelable(true);
  }

}
