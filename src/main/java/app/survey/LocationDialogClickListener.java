/*
 * Handles two clicks for a LocationForm, picked by mode. Mode 0 opens a centred, untitled,
 * cancellable dialog that shows the current town and UC and lists the form's hotspots. Its search
 * field sends text changes to a SearchTextWatcher bound to the same adapter. Any other mode opens
 * map directions from SubmitActivity.lastLocation to the form's selected hotspot.
 */
package app.survey;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;

import app.adapters.MultiTypeAdapter;
import app.dengue.helpers.CommonUtils;
import app.callback.ActionDispatcher;
import app.dvr.ui.SearchTextWatcher;

public final class LocationDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final LocationForm owner;
    public LocationDialogClickListener(LocationForm owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override public final void onClick(View view) {
        switch (mode){
            case 0: {
                LocationForm activity = owner;
                // custom dialog
                if (activity.hotspots != null) {
                    final Dialog dialog = new Dialog(activity.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background lets the layout draw its own shape instead
                    // of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setGravity(Gravity.CENTER);

                    dialog.setContentView(R.layout.location_dialog);
                    dialog.setCancelable(true);

                    TextView townText = dialog.findViewById(R.id.townName);
                    TextView ucText = dialog.findViewById(R.id.ucName);
                    if (activity.selectedTown != null) {
                        townText.setText("Town: " + ((UserTown) activity.selectedTown).getTown());
                    } else {
                        townText.setText("Town: N/A");
                    }
                    // Position 0 counts as no choice, so the first spinner entry shows "Uc: N/A",
                    // the same as an empty selection.
                    if (activity.ucSpinner.getSelectedItemPosition() > 0) {
                        ucText.setText("Uc: " + ((UcsData) activity.ucSpinner.getSelectedItem()).getUcName());
                    } else {
                        ucText.setText("Uc: N/A");
                    }


                    EditText search = dialog.findViewById(R.id.search);
                    //set adapter
                    TextView closeButton = dialog.findViewById(R.id.closeButton);
                    // DismissClickListener mode 0 only closes the dialog.
                    closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
                    RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity.activity, RecyclerView.VERTICAL, false));
                    // The dispatcher receives the dialog together with the form.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(activity.activity, activity.hotspots, new ActionDispatcher(activity, 2, dialog), 1);
                    recyclerView.setAdapter(adapter);
                    //set on text change listener
                    search.setVisibility(View.VISIBLE);
                    search.addTextChangedListener(new SearchTextWatcher(activity, 1, adapter));

                    dialog.show();
                }
                return;
            }
            default: 
                LocationForm activity = owner;
                // lastLocation and selectedHotspot must both be non-null, and the hotspot's lat
                // and lng strings must parse as doubles. A string like "24.86" parses to 24.86,
                // while a non-numeric string makes parseDouble throw NumberFormatException.
                CommonUtils.openMapsDirections(activity.activity, new LatLng(SubmitActivity.lastLocation.getLatitude(), SubmitActivity.lastLocation.getLongitude()), new LatLng(Double.parseDouble(activity.selectedHotspot.getLat()), Double.parseDouble(activity.selectedHotspot.getLng())), activity.selectedHotspot.getAddress());
                return;
        }
    }
}
