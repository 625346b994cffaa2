/*
 * Holder for one pending-complaint row. It keeps the hosting activity and a status string, both
 * fixed at construction, and caches the row's DetailCardBinding each time the row is bound.
 */
package app.dvr.complaint;

import app.ui.binding.DetailCardBinding;

import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.activity.dvr.pendingcomplaint.DVRPendingComplaintActivity;

import ui.viewholder.BaseItemHolder;

public final class DvrComplaintViewHolder extends BaseItemHolder
{
    public final DVRPendingComplaintActivity activity;
    public final String status;
    public DetailCardBinding binding;

    public DvrComplaintViewHolder(final DVRPendingComplaintActivity activity, final DetailCardBinding binding, final String status) {
        super(activity, binding);
        this.activity = activity;
        this.status = status;
    }

	@Override
	public final void bindBinding(final ViewDataBinding viewDataBinding) {
        super.bindBinding(viewDataBinding);
        // The cast throws ClassCastException if any binding other than a DetailCardBinding is
        // passed.
        this.binding = (DetailCardBinding)viewDataBinding;
    }
}
