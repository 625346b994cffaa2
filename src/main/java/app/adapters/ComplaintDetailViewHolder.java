/*
 * Caches the container and text views of one complaint-detail row so an adapter can fill them
 * without repeated lookups, resolving every field once in the constructor from the row's layout
 * ids.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import dengue.tracking.system.R;

public final class ComplaintDetailViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView districtText;
    public final TextView dateValue;
    public final TextView tehsilText;
    public final TextView ucText;

    public ComplaintDetailViewHolder(View itemView) {
        super(itemView);

        // Field names do not always match their view ids: dateText reads tv_item_title and
        // dateValue reads tv_diagnosis_label, so check the id in the layout before changing what a
        // field shows.
        container = itemView.findViewById(R.id.ll_container);
        primaryText = itemView.findViewById(R.id.tv_row_name);
        TextView spareView = itemView.findViewById(R.id.tv_uc_label);
        dateText = itemView.findViewById(R.id.tv_item_title);
        statusText = itemView.findViewById(R.id.tv_row_status);
        TextView spareLabel = itemView.findViewById(R.id.tv_row_extra);
        districtText = itemView.findViewById(R.id.tv_row_district);
        dateValue = itemView.findViewById(R.id.tv_diagnosis_label);
        TextView spareValue = itemView.findViewById(R.id.tv_row_address);
        tehsilText = itemView.findViewById(R.id.tv_row_tehsil);
        TextView spareCaption = itemView.findViewById(R.id.tv_row_caption);
        ucText = itemView.findViewById(R.id.tv_row_uc);
    }
}
