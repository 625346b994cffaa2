/*
 * Hosts two tab pages for moving a complaint, one to another department and one to another town,
 * and builds a DvrComplaintTransferRequest from the JSON in the dvr_item extra. onCreate sets up a
 * ViewPager2 with swiping turned off, links it to the TabLayout, and copies the complaint's id,
 * department and tehsil into the request before attaching listeners. ChangeTownFragment reads
 * complaintItem from this activity, so it must be parsed here first. View-model responses go to
 * ResponseObserver.
 */
package dengue.tracking.system.activity.dvr.complaintTransfer;

import app.dialog.DvrAddComplaintViewModel;

import app.adapters.DvrComplaintTransferPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.binding.BaseTabsBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.api.request.dvr.DvrComplaintTransferRequest;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;

import java.util.ArrayList;

import observers.ResponseObserver;

import tabs.TabSelectionListener;

import transfer.TransferClickListener;

public class DvrComplaintTransferActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public BaseTabsBinding binding;
    public DvrAddComplaintViewModel viewModel;
    public DvrComplaintTransferRequest request;
    public DvrComplaintTransferPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public DvrComplaintItem complaintItem;
    public boolean flag = false;

    /**
     * selectedTehsilId starts at the complaint's tehsil when one is given, otherwise at 0.
     * previousTehsilId keeps its initial 0 within this class.
     */
    public Integer selectedTehsilId = 0, previousTehsilId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dvr_complaint_transfer);
        viewModel = new DvrAddComplaintViewModel(29);
        viewModel.activity = this;
        request = new DvrComplaintTransferRequest();

        pagerAdapter = new DvrComplaintTransferPagerAdapter(this);
        viewPager = binding.viewPager;
        // With swiping turned off, pages change only through the tabs.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = binding.tabLayout;

        // Link the tabs with the pager
        TabLayout layout = tabLayout;
        ViewPager2 pager = viewPager;
        // The tab callback names the two tabs.
        TabLayoutMediator mediator = new TabLayoutMediator(layout, pager, (tab, position) -> {
            // Position 0 gets the department title, and every other position gets the town title.
            tab.setText(position == 0 ? "Transfer to Other Departments" : "Change Town of Complaint");
        });
        mediator.attach();

        // Without a non-empty dvr_item extra, complaintItem stays null and the request gets no
        // ids.
        if (getIntent().getStringExtra("dvr_item") != null && !getIntent().getStringExtra("dvr_item").isEmpty()) {
            complaintItem = new Gson().fromJson(getIntent().getStringExtra("dvr_item"), DvrComplaintItem.class);
            // Each value is copied as a string only when non-null, so a missing field leaves that
            // request value unset.
            if (complaintItem.getId() != null) {
                request.setDvrId(complaintItem.getId().toString());
            }
            if (complaintItem.getDepartmentId() != null) {
                request.setOldDepartmentId(complaintItem.getDepartmentId().toString());
            }
            if (complaintItem.getTehsilId() != null) {
                // The complaint's current tehsil becomes both the selected tehsil and the
                // request's old tehsil.
                selectedTehsilId = complaintItem.getTehsilId();
                request.setOldTehsilId(selectedTehsilId.toString());
            }
        }

        binding.titleView.setOnClickListener(new TransferClickListener(this, 0));

        TabSelectionListener tabSelectionListener = new TabSelectionListener(this, 1);
        this.tabLayout.addOnTabSelectedListener(tabSelectionListener);
        binding.iconView.setOnClickListener(new TransferClickListener(this, 1));

        viewModel.responseLiveData.observe(this, new ResponseObserver(2, this));
    }
}
