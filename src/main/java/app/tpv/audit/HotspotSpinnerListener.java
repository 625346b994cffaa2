package app.tpv.audit;

import android.view.View;
import android.widget.AdapterView;

import app.tasks.BackgroundTask;
import app.submit.HotspotSubmitHandler;

import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.api.response.login.UserTown;

/**
 * HotspotSpinnerListener: Item-selection listener for SubmitHotspotActivity spinners.
 * Mode 0 stores the selected town and starts a background load; other modes show a view
 * when the first entry is selected.
 */
public final class HotspotSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Mode 0 handles the town spinner; every other mode shares the default branch.
     */
    public final int mode;
    public final SubmitHotspotActivity activity;

    public HotspotSpinnerListener(SubmitHotspotActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // Position 0 is skipped, so picking the first entry keeps the previous
                // activity.userTown and starts no load.
                if (position != 0) {
                    // Fetch the selected user town details
                    UserTown selectedTehsil = (UserTown) parent.getSelectedItem();
                    activity.userTown = selectedTehsil;
                    // The town is stored even when null, but the load with HotspotSubmitHandler
                    // mode 2 only starts for a non-null item.
                    if (selectedTehsil != null) {
                        new BackgroundTask(new HotspotSubmitHandler(activity, 2)).execute();
                    }
                    return;
                }
                break;
            default:
                // Outside mode 0, only the first entry (or a negative position) shows binding.optionsContainer.
                // Later entries leave it as it is.
                if (position <= 0) {
                    activity.binding.optionsContainer.setVisibility(View.VISIBLE);
                    return;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void clearSelection(AdapterView<?> parent) {
    }

    private final void resetSelection(AdapterView<?> parent) {
    }
}
