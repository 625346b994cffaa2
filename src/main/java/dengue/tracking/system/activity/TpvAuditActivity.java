/*
 * Shows a paged audit list for the current role. onCreate inflates the layout, creates
 * TpvAuditListViewModel and observes its results and the static sharedLiveData with two
 * TpvAuditObserver instances, sets the subtitle from HomeDataViewModel.roleName, and wires click,
 * spinner and pagination listeners that all receive this activity. setupAdapter installs the list
 * adapter when data arrives, validateDates checks the two date labels, and onBackPressed clears
 * the view model's static filters before leaving.
 */
package dengue.tracking.system.activity;

import app.adapters.MixedListAdapter;
import app.adapters.LocationListAdapter;

import app.survey.SpinnerSelectionListener2;

import app.ui.binding.AbstractProfileBinding;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import app.submit.HomeDataViewModel;
import app.submit.TpvAuditListViewModel;

import app.tpv.audit.TpvAuditClickListener;
import app.tpv.audit.TpvAuditObserver;

import dengue.tracking.system.R;
import pagination.PaginationScrollListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import dengue.tracking.system.base.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

public class TpvAuditActivity extends BaseActivity {
    /**
     * Static, so its value outlives this activity and is shared by every instance.
     */
    public static Boolean auditFlag = false;
    /**
     * Paging state begins at page 1 with no load in progress.
     */
    public int currentPage = 1;
    public boolean isLoading = false;
    public LinearLayoutManager layoutManager;
    public MixedListAdapter adapter;
    public int pendingPosition;
    /**
     * While false, onBackPressed ignores back presses entirely.
     */
    public boolean backEnabled = true;
    /**
     * Static and shared across instances; each activity observes it with its own lifecycle, so
     * LiveData drops that observer when the activity is destroyed.
     */
    public static final MutableLiveData sharedLiveData = new MutableLiveData();
    public AbstractProfileBinding binding;
    public TpvAuditListViewModel listViewModel;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_tpv_audit, null, false);
        setContentView(binding.getRoot());
        layoutManager = new LinearLayoutManager(this);
        listViewModel = new TpvAuditListViewModel(this);
        listViewModel.resultLiveData.observe(this, new TpvAuditObserver(this, 0));
        final TpvAuditObserver observer = new TpvAuditObserver(this, 1);
        sharedLiveData.observe(this, observer);
        // Each known role sets the subtitle, and cr, surv_indoor and surv_outdoor also hide
        // contentContainer; any other role keeps the layout's defaults. Objects.equals keeps a
        // null roleName from throwing.
        if (Objects.equals(HomeDataViewModel.roleName, "hotspot")) {
            binding.subtitleText.setText("Hotspot");
        } else if (Objects.equals(HomeDataViewModel.roleName, "cr")) {
            binding.subtitleText.setText("Patient");
            binding.contentContainer.setVisibility(View.GONE);
        } else if (Objects.equals(HomeDataViewModel.roleName, "indoor")) {
            binding.subtitleText.setText("Anti-dengue indoor");
        } else if (Objects.equals(HomeDataViewModel.roleName, "rest")) {
            binding.subtitleText.setText("Larvae");
        } else if (Objects.equals(HomeDataViewModel.roleName, "surv_indoor")) {
            binding.subtitleText.setText("Surveillance indoor");
            binding.contentContainer.setVisibility(View.GONE);
        } else if (Objects.equals(HomeDataViewModel.roleName, "outdoor")) {
            binding.subtitleText.setText("Anti-dengue outdoor");
        } else if (Objects.equals(HomeDataViewModel.roleName, "surv_outdoor")) {
            binding.subtitleText.setText("Surveillance outdoor");
            binding.contentContainer.setVisibility(View.GONE);
        }
        AppUtils.formatCurrentDate("yyyy-MM-dd");
        binding.avatar.setOnClickListener(new TpvAuditClickListener(this, 0));
        binding.titleText.setOnClickListener(new TpvAuditClickListener(this, 1));
        binding.label.setOnClickListener(new TpvAuditClickListener(this, 2));
        binding.icon.setOnClickListener(new TpvAuditClickListener(this, 3));
        binding.nameInput.setOnClickListener(new TpvAuditClickListener(this, 4));
        binding.firstSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(5, this));
        binding.list.addOnScrollListener(new PaginationScrollListener(3, this));
        final int n = 0;
        // The category spinner is filled from HomeDataViewModel.categoryList.
        final LocationListAdapter adapter = new LocationListAdapter(HomeDataViewModel.categoryList, n);
        binding.firstSpinner.setAdapter(adapter);
    }
    
    /**
     * A new adapter is built for each data set, and the layout manager created in onCreate is
     * attached again.
     */
    public final void setupAdapter(final ArrayList data) {
        adapter = new MixedListAdapter(this, data);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
    }
    
    @Override
    public final void onBackPressed() {
        if (!backEnabled) {
            return;
        }
        CommonUtils.hideKeyboardFromFocus(this);
        // The static filters are cleared so they do not carry over to the next use of
        // TpvAuditListViewModel.
        TpvAuditListViewModel.tehsilId = null;
        TpvAuditListViewModel.departmentId = null;
        super.onBackPressed();
    }
    
    /**
     * A title still reading "Select date" means no start date and returns false at once; otherwise
     * an end label still reading "Select date" shows its own toast and makes the result false
     * through n. At most one toast appears per call.
     */
    public final boolean validateDates() {
        final String text = binding.titleText.getText().toString();
        final boolean equals = text.equals("Select date");
        int n = 1;
        if (equals) {
            Toast.makeText(this, "Please select start date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.label.getText().toString().equals("Select date")) {
            Toast.makeText(this, "Please select end date", Toast.LENGTH_SHORT).show();
            n = 0;
        }
        return n != 0;
    }
}
