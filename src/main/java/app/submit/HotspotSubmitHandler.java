/*
 * Fills the hotspot form's spinners from the local Sugar database and turns the server's hotspot
 * create and update replies into dialogs. Mode 1 works on towns, and any other mode works on the
 * UCs of the town held in activity.userTown. As a LoadingView, loadData gathers rows and proceed
 * puts them into the views, so loadData must run first: for UCs, loadedUcs carries the rows
 * between the two calls. As an ApiCallback, onSuccess reacts only to request codes 10008 and
 * 10009, and onError shows the server message.
 */
package app.submit;

import android.widget.ArrayAdapter;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.hotspot.Hotspot_C_U_Response;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;

import app.tpv.audit.SubmitHotspotDialogListener;
import app.dengue.helpers.AppUtils;
import com.orm.SugarRecord;
import app.network.ApiCallback;
import app.tasks.LoadingView;

public final class HotspotSubmitHandler implements ApiCallback, LoadingView {

    /**
     * A value of 1 selects the town spinner; any other value selects the UC spinner.
     */
    public final int mode;

    public SubmitHotspotActivity activity;

    // The UCs read in the background; proceed moves them into the list the spinner shows.
    private final java.util.ArrayList<UcsData> loadedUcs = new java.util.ArrayList<>();

    public HotspotSubmitHandler(SubmitHotspotActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Uses mode 0, which takes the UC branch.
     */
    public HotspotSubmitHandler(SubmitHotspotActivity activity) {
        this.mode = 0;
        this.activity = activity;
    }

    /**
     * The response call back required for api calls return response.
     *
     * @param serverResponse required response.
     */
    @Override
    public void onError(ServerResponse serverResponse) {
        // Failures are handed to the activity unchanged; isSubmitting and isBusy stay as they
        // were.
        activity.showServerMessage(serverResponse);
    }

    /**
     * The function called before executing an background task/thread.
     */
    @Override
    public void onPrepare() {

    }

    /**
     * Handles the hotspot submit and update responses.
     */
    @Override
    public void onSuccess(ServerResponse serverResponse) {

        // Code 10008 shows a success dialog whose listener gets action 1, and 10009 uses action 2.
        // Both clear isSubmitting and isBusy before the dialog so the form can be used again. The
        // cast expects a Hotspot_C_U_Response for these codes, and a false status only shows the
        // server message.
        if (serverResponse.getRequestCode() == 10008) {
            Hotspot_C_U_Response response = (Hotspot_C_U_Response) serverResponse;
            if (serverResponse.getStatus()) {
                activity.isSubmitting = false;
                activity.isBusy = false;
                AppUtils.showAlertDialog(1, activity, "Success", response.getMessage(), new SubmitHotspotDialogListener(activity, 1), "Ok", "");
            } else {
                activity.showServerMessage(serverResponse);
            }
        }

        if (serverResponse.getRequestCode() == 10009) {
            Hotspot_C_U_Response response = (Hotspot_C_U_Response) serverResponse;
            if (serverResponse.getStatus()) {
                activity.isSubmitting = false;
                activity.isBusy = false;
                AppUtils.showAlertDialog(1, activity, "Success", response.getMessage(), new SubmitHotspotDialogListener(activity, 2), "Ok", "");
            } else {
                activity.showServerMessage(serverResponse);
            }
        }
    }

    /**
     * Fill the spiners data into the view i.e. adapters.
     */
    @Override
    public void proceed() {
        switch (mode) {
            // The UC branch rebuilds ucItems from loadedUcs each time, so a town change replaces
            // the old UCs instead of adding to them.
            default:
                // A prompt entry with UC id -1 goes in at index 0. ucItems is refilled here first,
                // so repeated loads do not stack prompts.
                UcsData ucsData = new UcsData();
                ucsData.setUcId(-1);
                ucsData.setUcName("Please select UC");
                activity.ucItems.clear();
                activity.ucItems.addAll(loadedUcs);
                activity.ucItems.add(0, ucsData);
                // ucItems is refilled even when thirdSpinner is absent; only the adapter step is
                // skipped.
                if (activity.binding.thirdSpinner != null) {
                    ArrayAdapter<UcsData> ucsAdapter = new ArrayAdapter<>(activity, R.layout.spinner_layout, activity.ucItems);
                    ucsAdapter.setDropDownViewResource(R.layout.spinner_list_layout);
                    activity.binding.thirdSpinner.setAdapter(ucsAdapter);
                }
                // In update mode, the first UC whose trimmed name matches the hotspot's UC,
                // ignoring case, is selected and the hotspot name is put into secondInput. With no
                // match, the name field is not filled. An exception on one item, such as a null
                // name, is swallowed and the loop goes on to the next item.
                if (activity.isUpdateMode) {
                    for (int i = 0; i < activity.ucItems.size(); i++) {
                        try {
                            if (activity.hotspotToUpdate.getUc().trim().equalsIgnoreCase(activity.ucItems.get(i).getUcName().trim())) {
                                activity.binding.thirdSpinner.setSelection(i);
                                activity.binding.secondInput.setText(activity.hotspotToUpdate.getHotspotName());
                                return;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                break;

            case 1:
                // Towns get no prompt entry, so index 0 is the first stored town.
                if (activity.binding.secondSpinner != null) {
                    ArrayAdapter<UserTown> townsAdapter = new ArrayAdapter<>(activity, R.layout.spinner_layout, activity.listItems);
                    townsAdapter.setDropDownViewResource(R.layout.spinner_list_layout);
                    activity.binding.secondSpinner.setAdapter(townsAdapter);
                }
                if (activity.isUpdateMode)
                    for (int i = 0; i < activity.listItems.size(); i++) {
                        // The numeric tehsil id is turned into text before comparing, so tehsil id
                        // 12 matches a town whose id is "12". The match also becomes
                        // activity.userTown, which the UC branch of loadData reads next.
                        if (String.valueOf(activity.hotspotToUpdate.getTehsilId()).equals(activity.listItems.get(i).getTownId())) {
                            activity.binding.secondSpinner.setSelection(i);
                            activity.userTown = activity.listItems.get(i);
                            return;
                        }
                    }
                break;
        }
    }

    /**
     * Loads the towns or the UCs of the selected town from the local database.
     */
    @Override
    public void loadData() {
        switch (mode) {
            default:
                // With no town chosen, the list stays empty and proceed shows only the prompt
                // entry.
                loadedUcs.clear();
                if (activity.userTown != null) {
                    // Selects rows whose TOWN_ID equals the chosen town's id. Rows without a name
                    // are dropped because names are shown in the spinner and used for update
                    // matching.
                    for (UcsData ucsData : SugarRecord.find(UcsData.class, "TOWN_ID =?", new String[]{activity.userTown.getTownId()})) {
                        if (ucsData.getUcName() != null)
                            loadedUcs.add(ucsData);
                    }
                }
                break;

            case 1:
                // Replaces listItems with every stored town; the town branch of proceed reads this
                // list.
                activity.listItems = SugarRecord.listAll(UserTown.class);
                break;
        }
    }
}
