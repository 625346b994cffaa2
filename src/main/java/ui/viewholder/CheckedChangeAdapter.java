package ui.viewholder;

import android.view.View;
import android.widget.CompoundButton;

/**
 * kind 0 treats owner as a SwitchHolder. The Chip role that was merged into this class stands in
 * CheckedChangeAdapterLibraryRoles, out of the build.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                final SwitchHolder holder = (SwitchHolder) owner;
                if (isChecked)
                    holder.binding.tagCountsLayout.setVisibility(View.VISIBLE);
                else {
                    // Unchecking hides the row and empties both inputs, so the hidden fields keep
                    // no old values. Checking again shows them blank.
                    holder.binding.tagCountsLayout.setVisibility(View.GONE);
                    holder.binding.checkedCountInput.setText("");
                    holder.binding.positiveCountInput.setText("");
                }
                break;
        }
    }
}
