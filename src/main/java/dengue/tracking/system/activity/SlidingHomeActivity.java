/*
 * Runs the home dashboard that users reach after login. onCreate wires a HomeDataViewModel to this
 * activity and its binding, then builds one of two layouts depending on the stored role_id. For
 * the "TPV" role it builds a tile grid; for any other role it builds a category list from locally
 * stored Category and Tag records. When the device is online and a "Hotspots" category exists,
 * checkSyncStatus decides whether to load hotspots or ask the user to sync. The avatar and the
 * toolbar home button open the navigation drawer, and onResume refreshes user info once the last
 * sync is at least a day old.
 */
package dengue.tracking.system.activity;

import app.ui.binding.AbstractDrawerBinding;

import handlers.ItemClickListener;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import app.submit.HomeDataViewModel;

import app.adapters.CategoryAdapter;
import app.adapters.DashboardGridAdapter;

import drawables.TintedDrawable;

import observers.ComplaintObserver;

import app.tpv.audit.SlidingHomeDialogListener;

import com.orm.SugarRecord;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.navigation.NavigationView;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.tag.Category;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.DashboardGridModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SlidingHomeActivity extends BaseActivity implements View.OnClickListener {
    public SlidingHomeActivity context;
    public ArrayList<Category> categories;
    /**
     * Dashboard tile titles, paired by index with gridIconIds; both arrays hold seven entries and
     * must keep the same order, since onCreate reads them with the same index.
     */
    public final String[] tabTitles = {"\u06c1\u0627\u0679 \u0633\u067e\u0627\u0679", "\u0645\u0631\u06cc\u0636",
            "\u0627\u06cc\u0646\u0679\u06cc \u0688\u06cc\u0646\u06af\u06cc \u0627\u0646\u0688\u0648\u0631",
            "\u0644\u0627\u0631\u0648\u0627",
            "\u0648\u06cc\u06a9\u0679\u0631 \u0633\u0631\u0648\u06cc\u0644\u0646\u0633 \u0627\u0646\u0688\u0648\u0631",
            "\u0627\u06cc\u0646\u0679\u06cc \u0688\u06cc\u0646\u06af\u06cc \u0622\u0624\u0679 \u0688\u0648\u0631",
            "\u0648\u06cc\u06a9\u0679\u0631 \u0633\u0631\u0648\u06cc\u0644\u0646\u0633 \u0622\u0624\u0679 \u0688\u0648\u0631"};
    public final Integer[] gridIconIds = {R.drawable.hotspot_home, R.drawable.patient_home,
            R.drawable.indoor_index_home, R.drawable.lavra_home, R.drawable.vector_surv_home,
            R.drawable.indoor_index_visit, R.drawable.vector_surve_visit};
    public boolean isSyncing = false;
    // Set while a tag row's sync alert is open (TagViewHolder); its "Sync" clears it.
    public boolean dialogShowing = false;
    /**
     * Set in onCreate when any loaded category is named "Hotspots"; while it stays false, the
     * loading dialog is dismissed there directly.
     */
    public boolean hasHotspots = false;
    public AbstractDrawerBinding binding;
    public Resources resources;
    public TextView lastSyncText;
    /**
     * Filled by setupNavigation with the dashboard item it marks as checked.
     */
    public MenuItem checkedMenuItem = null;
    public HomeDataViewModel viewModel;

    /**
     * A missing last_sync preference means hotspots were never synced, so they are loaded through
     * the view model. Otherwise the user is prompted only when CommonUtils.shouldSyncThisWeek says
     * so. The loading dialog is dismissed before the alert, and its "Sync"/"Close" buttons go to
     * SlidingHomeDialogListener with code 0. Reads preferences through context, so context must be
     * set before this runs.
     */
    public final void checkSyncStatus() {
        if (AppUtils.getStringPreference(context, "last_sync") == null) {
            viewModel.loadHotspots();
        } else {
            if (CommonUtils.shouldSyncThisWeek(context)) {
                AppUtils.dismissLoadingDialog();
                AppUtils.showAlertDialog(2, context, "Sync Alert", "Please sync your hotspot first"
                        , new SlidingHomeDialogListener(this, 0), "Sync", "Close");
            }
        }
    }

    /**
     * Starts the drawer on the dashboard entry and shows the hotspot entry only when the
     * manage_hotspot preference is true. Item selections go to ComplaintObserver with code 26.
     */
    public final void setupNavigation() {
        binding.navigation.setCheckedItem(R.id.dashboard);
        checkedMenuItem = binding.navigation.getCheckedItem();
        final NavigationView navigationView = binding.navigation;
        navigationView.getMenu().findItem(R.id.menu_hotspot).setVisible(AppUtils.getBooleanPreference(this, "manage_hotspot"));
        navigationView.setNavigationItemSelectedListener(new ComplaintObserver(26, this));
        binding.footerText.setText("Version 9.2.2");
    }

    /**
     * Shows today's date (yyyy-MM-dd) in the drawer header and shows the stored activity_count
     * only when activity_count_date matches today, ignoring case. If the stored date is
     * yesterday's, the header shows "0" even when activity_count holds "5". A null or empty date
     * or count also shows "0".
     */
    public final void updateActivityCount() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        binding.headerEmail.setText(currentDateandTime);
        if (AppUtils.getStringPreference(this, "activity_count_date") == null || AppUtils.getStringPreference(this, "activity_count_date").isEmpty()) {
            binding.headerName.setText("0");
        } else {
            if (currentDateandTime.equalsIgnoreCase(AppUtils.getStringPreference(this, "activity_count_date"))) {
                if (AppUtils.getStringPreference(this, "activity_count") == null || AppUtils.getStringPreference(this, "activity_count").isEmpty())
                    binding.headerName.setText("0");
                else
                    binding.headerName.setText(AppUtils.getStringPreference(this, "activity_count"));
            } else
                binding.headerName.setText("0");
        }
    }

    /**
     * Back does not close the screen directly; it asks for confirmation, and the "Yes"/"No" answer
     * is handled by SlidingHomeDialogListener with code 1.
     */
    @Override
    public final void onBackPressed() {
        AppUtils.showAlertDialog(2, this, "Warning!", "Are you sure you want to exit from application?",
                new SlidingHomeDialogListener(this, 1), "Yes", "No");
    }

    @Override
    public void onClick(View v) {
        // Only the avatar view is handled; it opens the drawer from the start edge.
        switch (v.getId()) {
            case R.id.avatar:
                binding.drawer.openDrawer(GravityCompat.START);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sliding_home);
        // The view model gets references to this activity and its binding before any load call, so
        // the loads can update this screen.
        viewModel = new HomeDataViewModel(this);
        viewModel.homeActivity = this;
        viewModel.homeBinding = binding;
        viewModel.contextActivity = this;
        // The TPV role gets the tile grid instead of the category list.
        if (Objects.equals(AppUtils.getStringPreference(this, "role_id"), "TPV")) {
            binding.recycler.setVisibility(View.GONE);
            binding.footer.setVisibility(View.VISIBLE);
            ArrayList dashboardGridModels = new ArrayList<>();
            // The loop stops one short of the end, so with seven titles, indexes 0 to 5 become
            // grid tiles and index 6 goes to the header icon and badge below.
            for (int count = 0; count < tabTitles.length - 1; count++)
                dashboardGridModels.add(new DashboardGridModel(tabTitles[count], gridIconIds[count]));
            binding.grid.setAdapter(new DashboardGridAdapter(this, dashboardGridModels, this));
            binding.icon.setImageResource(gridIconIds[tabTitles.length - 1]);
            binding.badge.setText(tabTitles[tabTitles.length - 1]);
        } else {
            // Any other role sees the menu container and a vertical category list, plus today's
            // activity count.
            binding.menuContainer.setVisibility(View.VISIBLE);
            binding.recycler.setLayoutManager(new LinearLayoutManager(this));
            updateActivityCount();
        }
        // Taps on the header icon are routed to ItemClickListener with code 8.
        binding.icon.setOnClickListener(new ItemClickListener(8, this));
        viewModel.loadTags();
        // Must be assigned before checkSyncStatus can run further down, because that method reads
        // preferences through this field.
        context = this;
        resources = BaseApplication.instance.getResources();
        TintedDrawable drawable = new TintedDrawable(resources);
        int color = resources.getColor(R.color.white);
        drawable.paint.setColor(color);
        drawable.invalidateSelf();
        setupNavigation();
        // The last-sync label sits in the first header view of the navigation drawer.
        lastSyncText = (TextView) binding.navigation.getHeaderView(0).findViewById(R.id.last_sync);
        lastSyncText.setText("Last Sync : " + AppUtils.getStringPreference(SlidingHomeActivity.this, "sync_date"));

        binding.avatar.setOnClickListener(this);
        categories = new ArrayList<>();

        List<Category> categories_db = SugarRecord.listAll(Category.class);
        long tags_db = SugarRecord.count(Tag.class);
        // With no cached categories or no cached tags, the list is fetched again instead of being
        // built from the database.
        if (categories_db == null || categories_db.size() <= 0 || tags_db <= 0) {
            viewModel.loadTags();
        } else {
            for (int catsize = 0; catsize < categories_db.size(); catsize++) {
                Category cats = categories_db.get(catsize);
                // Tags are matched to a category by its English name; a category with no matching
                // tags is left out of the list.
                List<Tag> items = SugarRecord.find(Tag.class, "category_name=?", cats.getCategoryNameEn() + "");
                if (items != null && !items.isEmpty()) {
                    cats.setTags(items);
                    categories.add(cats);
                }
            }
            CategoryAdapter categoryAdapter = new CategoryAdapter(categories, this);
            categoryAdapter.activity = this;
            binding.recycler.setAdapter(categoryAdapter);
            // The hotspot sync check runs only when the network is available. It runs once for
            // each category named "Hotspots", ignoring case.
            if (AppUtils.isNetworkAvailable(this)) {
                for (int j = 0; j < categories.size(); j++) {
                    if (categories.get(j).getCategoryNameEn().equalsIgnoreCase("Hotspots")) {
                        hasHotspots = true;
                        checkSyncStatus();
                    }
                }
                // Without a hotspot category there is no sync prompt to replace the loading
                // dialog, so the dialog is closed here.
                if (!hasHotspots) {
                    AppUtils.dismissLoadingDialog();
                }
            }
        }
        // A launch carrying the FROM_PUSH extra also opens the notifications screen on top of the
        // dashboard.
        boolean fromNotification = getIntent().getBooleanExtra("FROM_PUSH", false);
        if (fromNotification) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button opens the drawer; other items fall through to the default
            // handling.
            case android.R.id.home:
                binding.drawer.openDrawer(GravityCompat.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String lastSync = AppUtils.getStringPreference(this, "sync_date");
        String currentDate = AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
        try {
            // When the last sync is one or more days old, device info is sent through the view
            // model to update the user record.
            int days = AppUtils.daysBetween(lastSync, currentDate);
            if (days >= 1) {
                viewModel.updateUserInfo(CommonUtils.getDeviceInfoParams(this), this);
            }
        } catch (Exception e) {

        }
    }

    public static final int defaultIndex = 0;
}
