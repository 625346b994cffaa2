package tabs;

import com.google.android.material.tabs.TabLayout;

import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;

/**
 * Tab listener of the complaint transfer screen (kind 1): a chosen tab closes the keyboard and
 * shows its page, since the pager itself does not take swipes.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final DvrComplaintTransferActivity activity;
    public final int kind;

    public TabSelectionListener(DvrComplaintTransferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CommonUtils.hideKeyboardFromFocus(this.activity);
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
