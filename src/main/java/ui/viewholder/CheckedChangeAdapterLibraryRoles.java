// Library role moved out of CheckedChangeAdapter (material Chip's checked-change relay, which
// reads the chip's private listener); nothing in the build creates it. Kept verbatim and left out
// of the build.
package ui.viewholder;

import com.google.android.material.chip.Chip;

final class CheckedChangeAdapterLibraryRoles {
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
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
