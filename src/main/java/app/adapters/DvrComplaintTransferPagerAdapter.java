package app.adapters;

import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;

import androidx.viewpager2.adapter.d_2;

public final class DvrComplaintTransferPagerAdapter extends d_2 {

    public DvrComplaintTransferPagerAdapter(DvrComplaintTransferActivity activity) {
        super(activity);
    }

    /**
     * The position itself serves as the id.
     */
    @Override
    public long b(int i) {
        return i;
    }

    /**
     * Always 2, independent of the activity.
     */
    @Override
    public int a() {
        return 2;
    }
}
