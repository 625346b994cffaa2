/*
 * Binds one dialog button on the home screen to an action on SlidingHomeActivity, chosen by the
 * kind given at construction.
 */
package app.tpv.audit;

import android.content.DialogInterface;

import dengue.tracking.system.activity.SlidingHomeActivity;

/**
 * Kind 0 ("Sync" of the weekly sync alert) loads the hotspots; any other kind finishes the
 * activity.
 */
public final class SlidingHomeDialogListener implements DialogInterface.OnClickListener {
  private final int kind;
  private final SlidingHomeActivity activity;

  public SlidingHomeDialogListener(SlidingHomeActivity slidingHomeActivity, int i) {
    this.kind = i;
    this.activity = slidingHomeActivity;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    SlidingHomeActivity slidingHomeActivity=this.activity;
    switch(this.kind){
      case 0:
        // Starts the hotspot load through the view model and does not dismiss the dialog itself.
        slidingHomeActivity.viewModel.loadHotspots();
        return;
      default:
        int requestCode = SlidingHomeActivity.defaultIndex;
        slidingHomeActivity.finish();
        return;
    }
  }
}
