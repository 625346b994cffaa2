/*
 * Lists patients for the Tag passed in the extras. The tag chooses the endpoint: "patient_irs"
 * uses getTaggedPatients and "patient" uses getPatient. patient_tag 5 chooses PatientCaseResponse
 * as the hosted fragment; any other value chooses PatientIRS. loadPatients puts the page and
 * filters into queryParams and enqueues the request on an i1_2 presenter built with code 20, which
 * calls refreshList and showEmptyView. Pagination scrolling, three button listeners and a
 * BackgroundTask started in onCreate drive further calls.
 */
package dengue.tracking.system.activity;

import app.tasks.BackgroundTask;

import app.ui.binding.SettingsFormBinding;

import app.dengue.helpers.CommonUtils;
import app.dengue.helpers.AppUtils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.i1_2;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.patient.PatientResponse;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.fragments.PatientCaseResponse;
import dengue.tracking.system.fragments.PatientIRS;
import dengue.tracking.system.utility.WrapContentLinearLayoutManager;

import app.util.MultiCallback;

import pagination.PaginationScrollListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.tpv.audit.PatientButtonClickListener;
import app.adapters.MultiTypeAdapter;
import app.network.ApiServiceProvider;
import app.dialog.ResponseCallback;

public class PatientActivity extends BaseActivity {
    public static final int DEFAULT_TAG = 0;
    /**
     * Request code of the SubmitActivity opened from a patient row.
     */
    public static final int REQUEST_CODE = 99;
    /**
     * calendar and datePicker are not assigned in this file.
     */
    public Calendar calendar;
    /**
     * The range is sent only when both dates are non-empty; with one date set, no date filter is
     * added.
     */
    public String dateFrom;
    public String dateTo;
    public DatePickerDialog datePicker;
    public boolean hasDateRange;
    public Tag selectedTag;
    /**
     * Pages start at 1, and showEmptyState acts only on page 1.
     */
    public int page;
    /**
     * From the "patient_tag" extra, -1 when absent; the value 5 selects the case-response
     * fragment.
     */
    public int patientTag;
    /**
     * Set to true by loadPatients; it is not cleared anywhere in this file.
     */
    public boolean isLoading;
    /**
     * Sent as "town" only when selectedTown is non-null; otherwise "town" is sent empty.
     */
    public String townName;
    public boolean showTownFilter;
    public boolean showPlaceFilter;
    public SettingsFormBinding binding;
    /**
     * onCreate sets at most one of these two flags. When neither is set, loadPatients shows the
     * dialog but enqueues no request.
     */
    public boolean isPatientTag;

    public boolean isPatientIrsTag;
    public Bundle extras;
    public i1_2 presenter;
    public PatientResponse patientResponse;
    public MultiTypeAdapter adapter;
    public List towns;

    /**
     * Read by updateTownSpinner, which takes its first element as the selected town.
     */
    public List townList;
    public List filteredTowns;
    /**
     * Becomes the adapter's item list each time updatePatientList runs.
     */
    public List patientList;
    public String provDiagnosis;
    /**
     * The map is reused on every call. Once "datefrom" and "dateto" are put, they stay on later
     * requests, because loadPatients only adds them and never removes them.
     */
    public final HashMap queryParams;
    /**
     * The same map as queryParams, under the name PatientSpinnerListener uses.
     */
    public final HashMap filters;

    public String placeType;


    public UserTown selectedTown;

    /**
     * Each makes its spinner listener skip one selection event, then is cleared.
     */
    public boolean skipTownSelection;
    public boolean skipUcSelection;

    public PatientActivity() {
        new ArrayList<>();
        this.towns = null;
        this.townList = null;
        this.filteredTowns = new ArrayList<UserTown>();
        this.patientList = new ArrayList();
        this.provDiagnosis = "";
        this.townName = "";
        this.showTownFilter = true;
        this.showPlaceFilter = true;
        this.isPatientTag = false;
        this.isPatientIrsTag = false;
        this.isLoading = false;
        this.queryParams = new HashMap<String, Object>();
        // filters aliases queryParams, so writes through either name change the same request
        // parameters.
        this.filters = this.queryParams;
        this.page = 1;
        this.hasDateRange = false;
        this.dateFrom = "";
        this.dateTo = "";
    }

    /**
     * Every call writes page, place_type, prov_diagnosis and town into queryParams. For example,
     * page 2 with no town selected sends page=2 and town="".
     */
    public final void loadPatients() {
        HashMap<String, Object> hashMap = this.queryParams;
        hashMap.put("page", page);
        hashMap.put("place_type", placeType);
        hashMap.put("prov_diagnosis", provDiagnosis);
        if (this.selectedTown != null) {
            hashMap.put("town", townName);
        } else {
            hashMap.put("town", "");
        }
        // Both dates must be non-empty before the range is added.
        if (!dateFrom.isEmpty() && !dateTo.isEmpty()) {
            hashMap.put("datefrom", dateFrom);
            hashMap.put("dateto", dateTo);
        }




        AppUtils.showLoadingDialog();
        this.isLoading = true;


        // The IRS flag is checked first. Request code 10005 (tagged patients) or 10004 (patients)
        // tells the shared presenter which response it is getting.
        if (isPatientIrsTag) {
            i1_2 patientPresenter = presenter;
            // The cast requires the presenter's primary to be a PatientActivity; onCreate passes
            // this activity to the presenter's constructor.
            PatientActivity patientActivity = (PatientActivity) patientPresenter.primary;
            CommonUtils.isNetworkConnected(patientActivity);
            // user_id is the preference stored at login.
            new ApiServiceProvider(patientActivity).apiService.getTaggedPatients(hashMap, CommonUtils.getAuthHeaders(patientActivity),
                    AppUtils.getStringPreference(patientActivity, "user_id")).enqueue(new ResponseCallback(10005, patientPresenter));
        } else if (isPatientTag) {
            i1_2 patientPresenter = presenter;
            PatientActivity patientActivity = (PatientActivity) patientPresenter.primary;
            CommonUtils.isNetworkConnected(patientActivity);
            new ApiServiceProvider(patientActivity).apiService.getPatient(hashMap, CommonUtils.getAuthHeaders(patientActivity),
                    AppUtils.getStringPreference(patientActivity, "user_id")).enqueue(new ResponseCallback(10004, patientPresenter));
        }

    }

    /**
     * With one town the filter row is hidden, with several it is shown, and with none it is
     * hidden. Whenever there is at least one town, the first becomes selectedTown; for example,
     * three towns show the row and select index 0.
     */
    public final void updateTownSpinner() {
        if (this.townList != null && this.townList.size() > 0) {
            if (this.townList.size() == 1) {
                this.binding.thirdRow.setVisibility(View.GONE);
            } else {
                this.binding.thirdRow.setVisibility(View.VISIBLE);
            }
            this.selectedTown = (UserTown) this.townList.get(0);
        } else {
            this.binding.thirdRow.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early on later pages, so loading more rows never swaps the list for the empty view.
     */
    public final void showEmptyState(boolean isEmpty) {
        if (this.page != 1) {
            return;
        }
        this.binding.firstRow.setVisibility(View.VISIBLE);
        this.binding.itemList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        this.binding.summaryText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter is created once and reused. An empty list does not call showEmptyState(true)
     * here; that is left to showEmptyView.
     */
    public final void updatePatientList() {
        if (this.adapter == null) {
            this.binding.itemList.setLayoutManager(new WrapContentLinearLayoutManager());
            this.adapter = new MultiTypeAdapter(this.patientList, this, this.selectedTag);
            this.binding.itemList.setAdapter(this.adapter);
        }
        if (this.patientList.size() > 0) {
            showEmptyState(false);
        }
        this.adapter.items = this.patientList;
        this.adapter.notifyDataSetChanged();
    }

    // The list helpers under the names the response handler (i1_2) and the listeners call.
    public final void refreshList() {
        updatePatientList();
    }

    public final void showEmptyView(boolean isEmpty) {
        showEmptyState(isEmpty);
    }

    /**
     * Back does not call super; it always opens SlidingHomeActivity.
     */
    @Override
    public final void onBackPressed() {
        AppUtils.startActivityWithFlags(this, SlidingHomeActivity.class, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        // The extras and their "tag" entry must be present; selectedTag is dereferenced below with
        // no null check.
        this.extras = getIntent().getExtras();
        this.selectedTag = (Tag) this.extras.getSerializable("tag");
        this.patientTag = this.extras.getInt("patient_tag", -1);
        // Tag names match ignoring case; any other tag leaves both flags false.
        if (this.selectedTag != null && this.selectedTag.getTag().equalsIgnoreCase("patient_irs")) {
            this.isPatientTag = false;
            this.isPatientIrsTag = true;
        } else if (this.selectedTag != null && this.selectedTag.getTag().equalsIgnoreCase("patient")) {
            this.isPatientTag = true;
            this.isPatientIrsTag = false;
        }


        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_patient);
        // Code 20 selects this screen's behavior in i1_2; the presenter is also given this
        // activity as its secondary.
        this.presenter = new i1_2(this,20);
        presenter.secondary = this;

        binding.itemList.setLayoutManager(new WrapContentLinearLayoutManager());
        // Scroll-driven paging; the 2 selects this screen's behavior in PaginationScrollListener.
        this.binding.itemList.addOnScrollListener(new PaginationScrollListener(2, this));
        setupToolbar(this.binding.toolbar, this.selectedTag.getTagNameEn() + " /" + this.selectedTag.getTagNameUr());

        // Tag 5 shows the case responses, every other tag the IRS list
        FragmentManager fragmentManager = ((PatientActivity) this.presenter.primary).getSupportFragmentManager();
        Fragment fragment;
        if (this.patientTag == 5) {
            fragment = new PatientCaseResponse();
        } else {
            fragment = new PatientIRS();
        }
        // The fragment receives the same Tag under "tag".
        Bundle arguments = new Bundle();
        arguments.putSerializable("tag", this.selectedTag);
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();

        // Modes 0, 1 and 2 select what PatientButtonClickListener does for the footer, end-date
        // and subtitle views.
        this.binding.footerText.setOnClickListener(new PatientButtonClickListener(this,DEFAULT_TAG));
        this.binding.endDateText.setOnClickListener(new PatientButtonClickListener(this, 1));
        this.binding.subtitleText.setOnClickListener(new PatientButtonClickListener(this, 2));
        // Code 19 selects the work MultiCallback runs in the background for this screen.
        new BackgroundTask(new MultiCallback(19, this)).execute(new Void[0]);


    }

    /**
     * Opens SlidingHomeActivity first and then lets the default up navigation run.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        AppUtils.startActivityWithFlags(this, SlidingHomeActivity.class, true);
        return super.onSupportNavigateUp();
    }


}
