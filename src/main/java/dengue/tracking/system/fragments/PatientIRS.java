/*
 * Fragment that shows a data-binding layout and holds a DatePickerListener. The listener is
 * created in onCreate, which runs before onCreateView. The layout is inflated only on the first
 * onCreateView call, while binding is still null, and the same root view is returned on every
 * later call.
 */
package dengue.tracking.system.fragments;

import app.ui.binding.ListRowBindingImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dengue.tracking.system.R;

import listeners.DatePickerListener;

public class PatientIRS extends Fragment {

    public View rootView;
    public ListRowBindingImpl binding;
    public DatePickerListener helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, with a fixed byte argument.
        helper = new DatePickerListener((byte) 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout only once and reuse the root view afterwards
        if (binding == null) {
            // Not attached here, because the fragment manager places the returned view into the
            // container.
            binding = DataBindingUtil.inflate(inflater, R.layout.patient_i_r_fragment, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }
}
