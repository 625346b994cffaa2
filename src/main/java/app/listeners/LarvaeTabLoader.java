package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orm.SugarRecord;

import app.submit.SubmitClickRouter;
import app.tasks.LoadingView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.api.request.RemovelType;
import dengue.tracking.system.api.response.login.UserTown;

/**
 * BackgroundTask payload for the larvae case screens. Kind 0 (owner LarvaeCaseListingActivity)
 * loads the user's towns and builds the listing's category tabs; kind 12 (owner
 * LarvaeCaseSubmissionActivity) fills the larvae reason and type of removal spinners.
 */
public final class LarvaeTabLoader implements LoadingView {

    /**
     * The listing's tabs, in order. Each name is also the category the tab filters on.
     */
    public static final String[] CATEGORIES = {"Hotspots", "Larvae", "Vector Surveillance"};

    public final Object owner;
    public final int kind;

    public LarvaeTabLoader(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPrepare() {
        if (kind != 12) {
            // Set before the first page is asked for (onResume), so it already has the first tab's type.
            ((LarvaeCaseListingActivity) owner).activityType = CATEGORIES[0].toLowerCase();
        }
    }

    @Override
    public void loadData() {
        switch (kind) {
            case 12: {
                LarvaeCaseSubmissionActivity activity = (LarvaeCaseSubmissionActivity) owner;
                // Position 0 of both spinners means nothing chosen; validateForm and the save and
                // submit buttons rely on that.
                activity.removalList.clear();
                activity.removalList.add(new RemovelType("Select Type Of Removal", ""));
                activity.removalList.add(new RemovelType("Mechanical", "mechanical"));
                activity.removalList.add(new RemovelType("Chemical", "chemical"));
                activity.reasonList.clear();
                activity.reasonList.add("Select Larvae Reason");
                activity.reasonList.add("Larvae already removed");
                activity.reasonList.add("Container dried");
                activity.reasonList.add("Container not accessible");
                return;
            }
            default: {
                LarvaeCaseListingActivity activity = (LarvaeCaseListingActivity) owner;
                // The stored towns start with the "Select town" entry, so spinner position 0
                // clears the town filter. Towns without a name are left out.
                activity.towns.clear();
                for (UserTown userTown : SugarRecord.listAll(UserTown.class)) {
                    if (userTown.getTown() != null) {
                        activity.towns.add(userTown);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void proceed() {
        switch (kind) {
            case 12: {
                LarvaeCaseSubmissionActivity activity = (LarvaeCaseSubmissionActivity) owner;
                ArrayAdapter reasonAdapter = new ArrayAdapter<>(activity, R.layout.spinner_layout, activity.reasonList);
                reasonAdapter.setDropDownViewResource(R.layout.spinner_list_layout);
                activity.binding.larvaReasonSpinner.setAdapter(reasonAdapter);
                ArrayAdapter removalAdapter = new ArrayAdapter<>(activity, R.layout.spinner_layout, activity.removalList);
                removalAdapter.setDropDownViewResource(R.layout.spinner_list_layout);
                activity.binding.removalTypeSpinner.setAdapter(removalAdapter);
                return;
            }
            default: {
                LarvaeCaseListingActivity activity = (LarvaeCaseListingActivity) owner;
                // The first tab starts selected, so activityType follows its lowercased name, as
                // a tab click sets it.
                activity.activityType = CATEGORIES[0].toLowerCase();
                activity.binding.tabContainer.removeAllViews();
                activity.binding.tabContainer.setWeightSum(CATEGORIES.length);
                for (int i = 0; i < CATEGORIES.length; i++) {
                    LinearLayout tab = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.filter_tab_item, null);
                    tab.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                    TextView label = tab.findViewById(R.id.tv_filter_text);
                    View underline = tab.findViewById(R.id.view_underline);
                    // INVISIBLE keeps the underline's space, so the tabs do not shift when the
                    // selection moves.
                    underline.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
                    label.setText(CATEGORIES[i]);
                    activity.binding.tabContainer.addView(tab);
                    tab.setOnClickListener(new SubmitClickRouter(activity, underline, CATEGORIES[i], 1));
                }
                // As on the patient screen: several towns get the spinner, a single one is shown as
                // a label in place of the town row.
                if (activity.towns.size() > 2) {
                    activity.binding.footerLayout.setVisibility(View.VISIBLE);
                    ArrayAdapter townAdapter = new ArrayAdapter<>(activity, R.layout.spinner_layout, activity.towns);
                    townAdapter.setDropDownViewResource(R.layout.spinner_list_layout);
                    activity.binding.townSpinner.setAdapter(townAdapter);
                } else if (activity.towns.size() == 2) {
                    activity.binding.subtitleView.setText("Town: " + ((UserTown) activity.towns.get(1)).getTown());
                    activity.binding.footerLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
