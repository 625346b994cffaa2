/*
 * Holds a checkbox form row whose checkbox toggles the count fields through a CheckedChangeAdapter
 * of kind 0.
 */
package ui.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CheckBoxFormBinding;

public final class SwitchHolder extends BaseItemHolder {

    /**
     * Kept without an initializer, because bindBinding sets it during super construction and an
     * initializer would then reset it to null.
     */
    public CheckBoxFormBinding binding;

    public SwitchHolder(Context context, CheckBoxFormBinding binding) {
        super(context, binding);
    }

    @Override
    public final void setListeners() {
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeAdapter(0, this));
    }

    @Override
    public final void bindBinding(ViewDataBinding binding) {
        super.bindBinding(binding);

        this.binding = (CheckBoxFormBinding) binding;
    }
}
