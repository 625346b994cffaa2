package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import dengue.tracking.system.activity.dvr.complaintTransfer.ChangeTownFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DepartmentTransferFragment;

/**
 * Copies a transfer reason into the transfer request as it is typed: kind 4 the change-town tab's
 * reason, kind 5 the department tab's. Each tab keeps its own reason; the one of the open tab is
 * sent.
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
            case 4:
                ((ChangeTownFragment) this.owner).activity.request.setTownTransferReason(s.toString());
                return;
            default:
                ((DepartmentTransferFragment) this.owner).activity.request.setDeptTransferReason(s.toString());
                return;
        }
    }
}
