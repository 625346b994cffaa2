/*
 * Handles a tap on one hotspot row in a selection dialog. It finds the tapped HotspotList in the
 * adapter's list and writes it into the LocationForm and its SubmitPresenter. It then updates the
 * form's address and map-hint views and dismisses the dialog. The adapter's context field holds
 * the row list, and its extra field holds an ActionDispatcher whose object is the form and whose
 * to is the dialog.
 */
package app.adapters;

import app.callback.ActionDispatcher;
import app.survey.HotspotAddressTouchListener;
import app.survey.LocationDialogClickListener;
import app.survey.LocationForm;
import app.submit.SubmitPresenter;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.hotspot.HotspotList;


import java.util.List;

public final class HotspotViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final MultiTypeAdapter adapter;
    public final TextView titleText;
    public final LinearLayout container;

    public HotspotViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = itemView.findViewById(R.id.tv_hotspot_name);
        container = itemView.findViewById(R.id.ll_hotspot_row);
        container.setOnClickListener(new ClickListener(0, this));
    }

    @Override
    public void onClick(View v) {
        List<Object> items = (List<Object>) adapter.context;

        // Position of this holder in its bound adapter, or -1 when it has none.
        int position = -1;
        // A position is kept only when the holder's binding adapter is the RecyclerView's own
        // adapter. Inside a ConcatAdapter the two differ, so the tap is ignored rather than
        // indexing the wrong list.
        if (getBindingAdapter() != null) {
            RecyclerView recyclerView = (RecyclerView) itemView.getParent();
            if (recyclerView != null) {
                RecyclerView.Adapter ownerAdapter = recyclerView.getAdapter();
                if (ownerAdapter != null) {
                    int adapterPosition = getAbsoluteAdapterPosition();
                    if (adapterPosition != -1 && getBindingAdapter() == ownerAdapter) {
                        position = adapterPosition;
                    }
                }
            }
        }
        if (position == -1) {
            return;
        }
        HotspotList selectedHotspot = (HotspotList) items.get(position);

        ActionDispatcher dispatcher = (ActionDispatcher) adapter.extra;
        LocationForm form = (LocationForm) dispatcher.object;
        form.hideOptionViews();
        form.selectedHotspot = selectedHotspot;

        // The address-dependent views are shown only for a non-null, non-empty address; otherwise
        // they stay as hideOptionViews left them.
        if (selectedHotspot.getAddress() != null && !form.selectedHotspot.getAddress().isEmpty()) {
            form.optionsLayout.setVisibility(View.VISIBLE);
            form.remarksInput.setText(form.selectedHotspot.getAddress());

            // The map hint needs both coordinates present and non-empty; if either one is missing,
            // the hint is left untouched.
            if (form.selectedHotspot.getLat() != null && form.selectedHotspot.getLng() != null &&
                    !form.selectedHotspot.getLat().isEmpty() && !form.selectedHotspot.getLng().isEmpty()) {
                form.hintView.setVisibility(View.VISIBLE);
                form.hintView.setOnClickListener(new LocationDialogClickListener(form, 1));
            }

            form.remarksInput.setOnTouchListener(new HotspotAddressTouchListener(0, form));
        }

        HotspotList hotspot = form.selectedHotspot;
        SubmitPresenter presenter = form.parentForm;
        presenter.getClass();
        // The instanceof test is false only for null, so a null selection never overwrites the
        // presenter's hotspot.
        if (hotspot instanceof HotspotList) {
            presenter.hotspotList = hotspot;
        }
        form.hotspotPrompt.setText(selectedHotspot.getHotspotName());

        Dialog dialog = (Dialog) dispatcher.to;
        dialog.dismiss();
    }
}
