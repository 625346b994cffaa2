package ui.dvr;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextGridBinding;

import dengue.tracking.system.activity.dvr.pendingComplaintHistory.DvrPendingComplaintHistoryActivity;

/**
 * One entry of a complaint's history (MixedListAdapter mode 3); the adapter writes the entry's
 * fields straight into the row binding, target.
 */
public final class DvrComplaintHistoryViewHolder extends RecyclerView.ViewHolder {

    public final DvrPendingComplaintHistoryActivity activity;
    public final TextGridBinding target;

    public DvrComplaintHistoryViewHolder(DvrPendingComplaintHistoryActivity activity, TextGridBinding binding) {
        super(binding.getRoot());
        this.activity = activity;
        this.target = binding;
    }
}
