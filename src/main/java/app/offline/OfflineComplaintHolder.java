package app.offline;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardContentBindingBase;

/**
 * Row of the saved (offline) complaint list; the adapter fills the row binding.
 */
public final class OfflineComplaintHolder extends RecyclerView.ViewHolder {

    public final CardContentBindingBase binding;

    public OfflineComplaintHolder(CardContentBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
