package ui.viewholder;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * kind 0 treats owner as a SwitchHolder. Every other kind treats it as a Chip.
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
                    holder.binding.rowLayout.setVisibility(View.VISIBLE);
                else {
                    // Unchecking hides the row and empties both inputs, so the hidden fields keep
                    // no old values. Checking again shows them blank.
                    holder.binding.rowLayout.setVisibility(View.GONE);
                    holder.binding.firstInput.setText("");
                    holder.binding.secondInput.setText("");
                }
                break;
            default:
                final Chip chip = (Chip) owner;
                // Forwards the change to the chip's own listener, only when one is set.
                CompoundButton.OnCheckedChangeListener listener = chip.r;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
        }
    }
}
