/*
 * Click handler for the hotspot management screen. Kind 0 opens SubmitHotspotActivity. Any other
 * kind shows a hotspot search bottom sheet and attaches an observer bound to the activity.
 */
package app.tpv.audit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.utility.SearchHotspotBottomSheet;

import observers.ComplaintObserver;
import app.dengue.helpers.AppUtils;

public final class HotspotButtonClickListener implements View.OnClickListener {

  private final int kind;
  private final ManageHotspotActivity activity;
  public HotspotButtonClickListener(ManageHotspotActivity activity, int i) {
    this.kind = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Typed as FragmentActivity so the support fragment manager is reachable for the bottom sheet.
    FragmentActivity activity = this.activity;
    int requestCode = ManageHotspotActivity.DEFAULT_VALUE;
    switch (this.kind) {
      case 0:
        activity.getClass();
        AppUtils.startActivityWithFlags(activity, SubmitHotspotActivity.class, false);
        break;
      default:
        activity.getClass();
        SearchHotspotBottomSheet searchHotspotBottomSheet = new SearchHotspotBottomSheet();
        searchHotspotBottomSheet.show(activity.getSupportFragmentManager(), searchHotspotBottomSheet.getTag());
        // The observer, built with code 24 and the activity, is assigned to the sheet after show()
        // has been called.
        searchHotspotBottomSheet.listener = new ComplaintObserver(24, activity);
        break;
    }
  }
}
