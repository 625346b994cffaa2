package transfer;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import dengue.tracking.system.activity.dvr.complaintTransfer.ChangeTownFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DepartmentTransferFragment;
import dengue.tracking.system.api.response.dvr.sync.DepartmentListItem;
import dengue.tracking.system.api.response.dvr.sync.TehsilsItem;

import java.util.List;

/**
 * Spinner listener of the complaint transfer tabs: kind 0 picks the new town (tehsil) in the
 * change-town tab, kind 1 the new department in the department tab. The list is the one the
 * spinner's adapter shows; its entry 0 is the placeholder, which clears the choice.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Fragment fragment;
    public final List items;
    public final int kind;

    public SpinnerSelectionListener(Fragment fragment, List items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                ChangeTownFragment townFragment = (ChangeTownFragment) this.fragment;
                if (position == 0) {
                    townFragment.activity.request.setNewTehsilId(null);
                    return;
                }
                TehsilsItem tehsil = (TehsilsItem) this.items.get(position);
                townFragment.activity.request.setNewTehsilId(tehsil.getTehsilId().toString());
                return;
            }
            default: {
                DepartmentTransferFragment departmentFragment = (DepartmentTransferFragment) this.fragment;
                if (position == 0) {
                    departmentFragment.activity.request.setNewDepartmentId(null);
                    return;
                }
                DepartmentListItem department = (DepartmentListItem) this.items.get(position);
                departmentFragment.activity.request.setNewDepartmentId(department.getId().toString());
                return;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
