package ui.viewholder;

import app.ui.binding.CardSummaryBinding;

import dengue.tracking.system.api.response.hotspot.HotspotUpdateItem;

import list.ItemViewHolder;

/**
 * The item view is the binding's root, binding.r. Nothing in this holder assigns item.
 */
public final class HotspotUpdateViewHolder extends ItemViewHolder {

    public HotspotUpdateItem item;
    public final CardSummaryBinding binding;


    public HotspotUpdateViewHolder(CardSummaryBinding binding) {
        super(binding.r);
        this.binding = binding;
    }
}
