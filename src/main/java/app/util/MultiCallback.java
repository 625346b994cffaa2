/*
 * Loads data and then builds the UI for one of three screens, chosen by type. loadData reads
 * SugarRecord tables into lists on the target activity. proceed then turns those same lists into
 * spinners, filter tabs and a preselected row, and inserts the placeholder rows at index 0.
 * proceed therefore expects loadData to have run first for the same type and target. onFailure
 * ignores type and carries a SplashActivity target on to its update check and navigation.
 */
package app.util;

import app.tasks.LoadingView;
import app.sorting.SortComparator;
import app.submit.SubmitClickRouter;
import app.tpv.audit.PatientSpinnerListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.orm.SugarRecord;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.Tag;

import java.util.List;

/**
 * One object serves many callback interfaces. Each method casts target to the type it expects, so
 * calling a method whose cast does not match the stored target throws ClassCastException. The
 * library roles are kept apart in MultiCallbackLibraryRoles.
 */
public class MultiCallback implements
        LoadingView,
        OnFailureListener {

    /**
     * Fixed at construction. Only the switch-based methods read it: 18 and 19 pick the listing and
     * patient branches, and any other value takes the default branch.
     */
    public final int type;

    // Shared field: meaning depends on `type`

    public Object target;

    /**
     * Nothing is checked here, so a type that does not match the target's class only fails later,
     * at the cast inside a callback.
     */
    public MultiCallback(int type, Object target) {

        this.type = type;
        this.target = target;

    }

    // Nothing needs preparing for any type.
    @Override
    public void onPrepare() {
    }

    // ===== LoadingView: background part =====

    @Override
    public void loadData() {
        switch (type) {
            case 18:
                LarvaeCaseListingActivity activity = (LarvaeCaseListingActivity) target;
                // Clearing first keeps a repeated load from adding the same UCs twice.
                activity.cases.clear();
                if (!activity.tehsilId.isEmpty()) {
                    String[] args = new String[]{activity.tehsilId};
                    // Selects the UCs whose TOWN_ID equals tehsilId. Rows without a UC name are
                    // dropped, so the spinner never shows a blank entry. With an empty tehsilId
                    // the list stays empty, and proceed then shows only the placeholder.
                    List<UcsData> results = SugarRecord.find(UcsData.class, "TOWN_ID =?", args);
                    for (UcsData data : results) {
                        if (data.getUcName() != null) {
                            activity.cases.add(data);
                        }
                    }
                }
                return;
            case 19:
                int i = PatientActivity.REQUEST_CODE;
                PatientActivity activity2 = (PatientActivity) target;
                List<User> allUsers = SugarRecord.listAll(User.class);
                // Expects at least one stored User. The first user's patient tags become the
                // filter tabs, and its provisional diagnoses become the diagnosis list.
                if (allUsers.get(0).getPatientTags() != null) {
                    activity2.towns = allUsers.get(0).getPatientTags();
                    List<String> all = allUsers.get(0).getProvisionalDiagnosis();
                    activity2.filteredTowns = all;
                    // "All" goes in at index 0 of the diagnosis list, before proceed sorts that
                    // list.
                    all.add(0, "All");
                }
                // Reads every stored UserTown. Unlike the tags above, this happens even when the
                // user has no patient tags.
                activity2.townList = SugarRecord.listAll(UserTown.class);
                return;
            default:
                // Selects the tags in the "Hotspots" category. townItems is not cleared, so the
                // found tags are appended after any entries it already holds.
                String[] args2 = new String[]{"Hotspots"};
                List<Tag> tags = SugarRecord.find(Tag.class, "category_name=?", args2);
                if (tags != null && !tags.isEmpty()) {
                    ((SubmitHotspotActivity) target).townItems.addAll(tags);
                    return;
                }
                return;
        }
    }

    // ===== LoadingView: UI part =====

    @Override
    public void proceed() {
        switch (type) {
            case 18:
                // Id -1 marks this entry as a prompt, not a real UC. Because it is inserted at
                // index 0, it is the spinner's first and default row.
                UcsData placeholder = new UcsData();
                placeholder.setUcId(-1);
                placeholder.setUcName("Please select UC");
                LarvaeCaseListingActivity activity = (LarvaeCaseListingActivity) target;
                activity.cases.add(0, placeholder);
                // The layout is shown even when the list holds only the placeholder.
                activity.binding.ucSpinnerLayout.setVisibility(View.VISIBLE);
                if (activity.binding.ucSpinner != null) {
                    ArrayAdapter adapter = new ArrayAdapter<>(
                            activity, R.layout.spinner_layout, activity.cases);
                    adapter.setDropDownViewResource(R.layout.spinner_list_layout);
                    activity.binding.ucSpinner.setAdapter(adapter);
                }
                return;
            case 19:
                PatientActivity patientActivity = (PatientActivity) target;
                List towns = patientActivity.towns;
                // Tabs are built only when there is at least one tag. placeType starts as the
                // first tag in lower case, which matches the first tab being underlined.
                if (towns != null && towns.size() > 0) {
                    patientActivity.placeType = ((String) patientActivity.towns.get(0)).toLowerCase();
                    // Old tabs are removed first, so a repeated proceed does not stack tabs. The
                    // weight sum equals the tab count, and each tab has weight 1, so three tabs
                    // get a third of the width each.
                    patientActivity.binding.filterTabs.removeAllViews();
                    patientActivity.binding.filterTabs.setWeightSum(patientActivity.towns.size());
                    String characterAt;
                    for (int i = 0; i < patientActivity.towns.size(); i++) {
                        final String str = (String) patientActivity.towns.get(i);
                        LinearLayout view = (LinearLayout)
                                LayoutInflater.from(patientActivity)
                                        .inflate(R.layout.filter_tab_item, null);
                        // Zero width, WRAP_CONTENT height and weight 1, so the width comes only
                        // from the weight.
                        view.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                        TextView label = view.findViewById(R.id.tv_filter_text);
                        final View underline = view.findViewById(R.id.view_underline);
                        if (i == 0) {
                            underline.setVisibility(View.VISIBLE);
                        } else {
                            underline.setVisibility(View.INVISIBLE);
                        }
                        // Capitalizes the first letter for display, so "dengue" is shown as
                        // "Dengue". A null tag is passed through unchanged.
                        if (str == null) {
                            characterAt = str;
                        } else {
                            characterAt = str.substring(0, 1).toUpperCase() + str.substring(1);
                        }
                        label.setText(characterAt);
                        patientActivity.binding.filterTabs.addView(view);
                        // The click router gets the raw tag string, not the capitalized label,
                        // along with this tab's underline and mode 2.
                        view.setOnClickListener(new SubmitClickRouter(
                                patientActivity, underline, str, 2));
                    }
                }
                patientActivity.updateTownSpinner();
                // The stored towns start with the "Select town" entry, which is not counted.
                if (patientActivity.townList != null && patientActivity.townList.size() > 1) {
                    patientActivity.binding.townSpinnerLayout.setVisibility(View.VISIBLE);
                    // With more than one town a spinner is shown. With exactly one, a text label
                    // is shown instead. A list without towns hides the layout.
                    if (patientActivity.townList.size() > 2) {
                        ArrayAdapter adapter = new ArrayAdapter<>(
                                patientActivity, R.layout.spinner_layout, patientActivity.townList);
                        adapter.setDropDownViewResource(R.layout.spinner_list_layout);
                        patientActivity.binding.townSpinner.setAdapter(adapter);
                    } else {
                        // With exactly two entries, index 1 is the only real town, because index 0
                        // is the select entry.
                        patientActivity.binding.townName.setText(
                                "Town: " + ((UserTown) patientActivity.townList.get(1)).getTown());
                        patientActivity.binding.townSpinnerLayout.setVisibility(View.GONE);
                    }
                } else {
                    patientActivity.binding.townSpinnerLayout.setVisibility(View.GONE);
                }
                List filtered = patientActivity.filteredTowns;
                if (filtered != null) {
                    // Sorted in place, so the adapter shows the list in the comparator's order,
                    // not in insertion order.
                    filtered.sort(new SortComparator(3));
                    ArrayAdapter adapter = new ArrayAdapter<>(
                            patientActivity, R.layout.spinner_layout, patientActivity.filteredTowns);
                    adapter.setDropDownViewResource(R.layout.spinner_list_layout);
                    patientActivity.binding.diagnosisSpinner.setAdapter(adapter);
                }
                // Listeners are attached only after the adapters are set. Index 0 marks the town
                // spinner and 1 marks the diagnosis spinner.
                patientActivity.binding.townSpinner.setOnItemSelectedListener(
                        new PatientSpinnerListener(patientActivity, 0));
                patientActivity.binding.diagnosisSpinner.setOnItemSelectedListener(
                        new PatientSpinnerListener(patientActivity, 1));
                // Runs last, so patients load after placeType, the tabs and both spinners are set
                // up.
                patientActivity.loadPatients();
                return;
            default:
                // Same placeholder scheme as the UC list: id -1 at index 0 works as the "select"
                // prompt.
                Tag defaultItem = new Tag();
                defaultItem.setTagId(-1);
                defaultItem.setTagNameEn("Please select tag");
                SubmitHotspotActivity submitActivity = (SubmitHotspotActivity) target;
                submitActivity.townItems.add(0, defaultItem);
                if (submitActivity.binding.firstSpinner != null) {
                    ArrayAdapter adapter = new ArrayAdapter<>(
                            submitActivity, R.layout.spinner_layout, submitActivity.townItems);
                    adapter.setDropDownViewResource(R.layout.spinner_list_layout);
                    submitActivity.binding.firstSpinner.setAdapter(adapter);
                }
                // In update mode this preselects the first row whose English name matches the
                // hotspot's tag, trimmed and ignoring case. For example, " Park " matches "park".
                // A row that throws is skipped, and with no match the placeholder stays selected.
                if (submitActivity.isUpdateMode) {
                    for (int i = 0; i < submitActivity.townItems.size(); i++) {
                        try {
                            if (submitActivity.hotspotToUpdate.getTag()
                                    .trim()
                                    .equalsIgnoreCase(((Tag) submitActivity.townItems.get(i)).getTagNameEn().trim())) {
                                submitActivity.binding.firstSpinner.setSelection(i);
                                return;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
        }
    }

    @Override
    public void onFailure(Exception error) {
        // Any failure leads on to the update check and navigation, so the splash screen does not
        // stop at the error.
        SplashActivity splashActivity = (SplashActivity) target;
        splashActivity.checkUpdateAndNavigate();
    }

}
