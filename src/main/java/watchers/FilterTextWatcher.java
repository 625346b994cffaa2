package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.MixedListAdapter;
import app.submit.HomeDataViewModel;

import dengue.tracking.system.activity.dvr.complaintTransfer.ChangeTownFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DepartmentTransferFragment;
import dengue.tracking.system.api.response.tag.Departments;

import java.util.ArrayList;

/**
 * Copies a transfer reason into the transfer request as it is typed: kind 4 the change-town tab's
 * reason, kind 5 the department tab's. Each tab keeps its own reason; the one of the open tab is
 * sent.
 * Kind 3 narrows the department rows of the TPV audit filter dialog (owner is its MixedListAdapter).
 */
public final class FilterTextWatcher implements TextWatcher {

    public final int kind;
    public final Object owner;

    public FilterTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 3: {
                MixedListAdapter adapter = (MixedListAdapter) this.owner;
                String query = s.toString().trim().toLowerCase();
                // The rows are rebuilt from the full department list on every change, so an empty
                // query shows every department again. The shared list itself is never changed.
                ArrayList filtered = new ArrayList();
                for (Object item : HomeDataViewModel.departmentList) {
                    String name = ((Departments) item).getDepartment_name();
                    if (query.isEmpty() || (name != null && name.toLowerCase().contains(query))) {
                        filtered.add(item);
                    }
                }
                adapter.items = filtered;
                adapter.notifyDataSetChanged();
                return;
            }
            case 4:
                ((ChangeTownFragment) this.owner).activity.request.setTownTransferReason(s.toString());
                return;
            default:
                ((DepartmentTransferFragment) this.owner).activity.request.setDeptTransferReason(s.toString());
                return;
        }
    }
}
