/*
 * Fragment that builds its screen from a data-binding layout and keeps a CaseHelper. In the
 * fragment lifecycle onCreate runs before onCreateView, so the helper already exists when the view
 * is built. The view is inflated on the first onCreateView call, and the same root view is
 * returned on every later call.
 */
package dengue.tracking.system.fragments;

import app.ui.binding.RecyclerRelativeBindingImpl;

import util.CaseHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dengue.tracking.system.R;

public class PatientCaseResponse extends Fragment {

    public View rootView;
    public RecyclerRelativeBindingImpl binding;
    public CaseHelper helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance, since onCreate is not called again when only the view
        // is recreated.
        helper = new CaseHelper(10, '\0');
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout only once and reuse the root view afterwards
        if (binding == null) {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.patient_case_response_fragment, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }
}
