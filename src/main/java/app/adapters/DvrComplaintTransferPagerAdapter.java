/*
 * Feeds a ViewPager2 in DvrComplaintTransferActivity with a fixed set of two complaint-transfer
 * fragments, creating a new fragment each time the pager asks for a page.
 */
package app.adapters;

import dengue.tracking.system.activity.dvr.complaintTransfer.ChangeTownFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DepartmentTransferFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class DvrComplaintTransferPagerAdapter extends FragmentStateAdapter {

    public DvrComplaintTransferPagerAdapter(DvrComplaintTransferActivity activity) {
        super(activity);
    }

    /**
     * Page 0 transfers the complaint to another department, page 1 changes its town.
     */
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new DepartmentTransferFragment();
        }
        // Any position other than 0 falls through to the town page.
        return new ChangeTownFragment();
    }

    @Override
    public long getItemId(int i) {
        // Item ids equal positions, which stay stable because the page count is always 2.
        return i;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
