package ui.viewholder;

import app.ui.binding.CardSummaryBinding;

import dengue.tracking.system.api.response.hotspot.HotspotUpdateItem;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's root. Nothing in this holder assigns item.
 */
public final class HotspotUpdateViewHolder extends RecyclerView.ViewHolder {

    public HotspotUpdateItem item;
    public final CardSummaryBinding binding;


    public HotspotUpdateViewHolder(CardSummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
