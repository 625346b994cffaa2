/*
 * Lists larvae case responses fetched page by page from the server and filters them by activity
 * type, tag, town and UC. onResume resets to page 1 and calls loadCases, which fills queryParams
 * from the spinners and filter fields and enqueues the request with the presenter, whose callback
 * is this activity. onLarvaeCaseListing replaces the rows on page 1 and appends them on later
 * pages, then refreshList filters larvaeCases into the adapter. Background tasks and spinner
 * listeners fill the tag, town and UC lists and change the filter fields, and several fields are
 * aliases of one list or map so those helpers can use their own names.
 */
package dengue.tracking.system.activity;

import app.dengue.callbacks.CallbackDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.ResponseCallback;
import app.network.ApiServiceProvider;

import pagination.PaginationScrollListener;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.larveaCase.LarvaeCaseListingResponse;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.utility.WrapContentLinearLayoutManager;

import app.submit.LarvaeCaseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listeners.LarvaeTabLoader;
import app.adapters.ClickListener;
import app.tpv.audit.TownSpinnerListener;

import params.LarvaeCaseParams;

import app.adapters.MultiTypeAdapter;

import app.ui.binding.FormBinding3;

import app.tasks.BackgroundTask;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

public class LarvaeCaseListingActivity extends BaseActivity implements LarvaeCaseCallback {

    /**
     * Set by refreshList to hotspot, larvae or surveillance and read by
     * LarvaeCaseSubmissionActivity as its request's activity type, so it holds the category listed
     * most recently.
     */
    public static String activityCategory = "";
    public FormBinding3 binding;
    public LarvaeCaseParams presenter;
    public Tag tag;
    public UcsData selectedUc;
    public UserTown userTown;
    public MultiTypeAdapter adapter;
    /**
     * Filter used by refreshList and sent as activity_type; while it is empty no switch case
     * matches and the list shows nothing.
     */
    public String activityType = "";
    /**
     * Sent as tehsil_id only while userTown is set.
     */
    public String tehsilId = "";
    public boolean firstLoad = true;
    public boolean allowRefresh = true;
    public final ArrayList filteredCases = new ArrayList<>();
    /**
     * True from the moment loadCases enqueues a request until a reply or an error has been
     * handled.
     */
    public boolean loading = false;
    public List cachedTags = null;
    public final ArrayList townItems = new ArrayList<>();
    public List tags = new ArrayList<>();
    /**
     * All rows loaded so far across pages, before they are filtered by activity type.
     */
    public List<LarvaeCase> larvaeCases = new ArrayList<>();
    /**
     * The town list of the town spinner, under the name TownSpinnerListener reads.
     */
    public final ArrayList towns = townItems;
    /**
     * The tag list of the tag spinner, under the name TownSpinnerListener reads. CallbackDispatcher
     * refills it in place, so both names keep pointing at the same list.
     */
    public final List filterOptions = tags;
    /**
     * UCs of the chosen town for the UC spinner; MultiCallback type 18 fills it under the name
     * cases.
     */
    public final ArrayList ucs = new ArrayList<>();
    public final ArrayList cases = ucs;
    /**
     * Each makes its spinner listener skip one selection event, then is cleared.
     */
    public boolean skipTownSelection;
    public boolean skipUcSelection;
    public final HashMap queryParams;
    /**
     * The same map as queryParams, under the name TownSpinnerListener clears.
     */
    public final HashMap filterParams;
    /**
     * Page to request next; page 1 also decides whether a reply replaces or appends rows and
     * whether the empty state may change.
     */
    public int page;
    public boolean hasPendingRequest;

    public LarvaeCaseListingActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        queryParams = new HashMap<>();
        filterParams = queryParams;
        page = 1;
        hasPendingRequest = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(this, savedInstanceState);
        // The launching intent must carry a Tag under "tag"; without the extras, getSerializable
        // fails, and without the tag, getTagNameEn fails.
        Bundle extras = getIntent().getExtras();
        this.tag = ((Tag) extras.getSerializable("tag"));
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_larvae_case_listing);
        this.presenter = new LarvaeCaseParams(this);
        this.presenter.callback = this;
        // refreshList replaces this layout manager with a LinearLayoutManager when it first
        // creates the adapter.
        this.binding.patientList.setLayoutManager(new WrapContentLinearLayoutManager());
        this.binding.patientList.addOnScrollListener(new PaginationScrollListener(1, this));
        setupToolbar(this.binding.toolbar, this.tag.getTagNameEn());

        // Tags for the Hotspots category and the LarvaeTabLoader work both run off the main
        // thread, and both start before the spinner listeners below are attached.
        BackgroundTask hotspotTask = new BackgroundTask(new CallbackDispatcher(this, 17, "Hotspots"));
        hotspotTask.execute(new Void[0]);

        BackgroundTask larvaeTabloadTask = new BackgroundTask(new LarvaeTabLoader(this, 0));
        larvaeTabloadTask.execute(new Void[0]);

        this.binding.iconView.setOnClickListener(new ClickListener(10, this));
        // One listener class serves all three spinners, told apart by 0 for tag, 1 for town and 2
        // for UC.
        this.binding.tagSpinner.setOnItemSelectedListener(new TownSpinnerListener(this, 0));
        this.binding.townSpinner.setOnItemSelectedListener(new TownSpinnerListener(this, 1));
        this.binding.ucSpinner.setOnItemSelectedListener(new TownSpinnerListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page, so rows changed elsewhere are
        // fetched again.
        this.page = 1;
        loadCases();
    }

    public final void loadCases() {
        // A dialog is shown only when none is open, so page loads that follow one another don't
        // stack dialogs.
        if (AppUtils.loadingDialog == null) {
            AppUtils.showLoadingDialog(baseActivity);
        }
        this.queryParams.put("page", this.page);
        // Spinner position 0 means no tag filter and sends an empty tag_id. Otherwise the tag at
        // the same index of tags is sent, and any failure there, such as an index past the end of
        // the list or an entry that is not a Tag, also falls back to empty.
        if (this.binding.tagSpinner.getSelectedItemPosition() != 0) {
            try {
                this.queryParams.put("tag_id", ((Tag) this.tags.get(this.binding.tagSpinner.getSelectedItemPosition())).getTagId());
            } catch (Exception e) {
                this.queryParams.put("tag_id", "");
            }
        } else {
            this.queryParams.put("tag_id", "");
        }
        this.queryParams.put("activity_type", this.activityType);
        // The test is on userTown, but the value sent is tehsilId; with no town chosen the field
        // is empty.
        if (this.userTown != null) {
            this.queryParams.put("tehsil_id", this.tehsilId);
        } else {
            this.queryParams.put("tehsil_id", "");
        }
        // uc_id comes from selectedUc, or is empty when no UC is chosen.
        if (this.selectedUc != null) {
            this.queryParams.put("uc_id", this.selectedUc.getUcId());
        } else {
            this.queryParams.put("uc_id", "");
        }

        this.loading = true;
        ApiServiceProvider apiServiceHolder = new ApiServiceProvider(this);
        HashMap headers = CommonUtils.getAuthHeaders(this);
        // The reply goes to a ResponseCallback built with 10010 and the presenter, and onCreate
        // set the presenter's callback field to this activity.
        apiServiceHolder.apiService.larvaeCaseListing(headers, this.queryParams).enqueue(new ResponseCallback(10010, this.presenter));
    }

    /**
     * Clears the rows only on page 1, so a later page that fails keeps what was already loaded; a
     * blank message shows no toast.
     */
    public final void showError(String message) {
        AppUtils.dismissLoadingDialog();
        this.loading = false;
        if (!message.trim().isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
        if (this.page == 1) {
            this.larvaeCases.clear();
            refreshList();
        }
    }

    public final void refreshList() {
        ArrayList arrayList = new ArrayList();
        // Filters on the lower-cased type, so Vector Surveillance becomes vector surveillance.
        // Hotspot and larvae rows are both SimpleActivity and differ by whether hotspotId is set;
        // surveillance rows are SurveillanceActivity whatever their hotspotId.
        switch (this.activityType.toLowerCase()) {
            case "hotspots":
            case "Hotspots":
                activityCategory = "hotspot";
                for (LarvaeCase larvaeCase : this.larvaeCases) {
                    if (larvaeCase.getActivityType().trim().equalsIgnoreCase("SimpleActivity") && larvaeCase.getHotspotId() != null) {
                        arrayList.add(larvaeCase);
                    }
                }
                break;
            case "Larvae":
            case "larvae":
                activityCategory = "larvae";
                for (LarvaeCase larvaeCase : this.larvaeCases) {
                    if (larvaeCase.getActivityType().trim().equalsIgnoreCase("SimpleActivity") && larvaeCase.getHotspotId() == null) {
                        arrayList.add(larvaeCase);
                    }
                }
                break;
            case "vector surveillance":
            case "Vector Surveillance":
                activityCategory = "surveillance";
                for (LarvaeCase larvaeCase : this.larvaeCases) {
                    if (larvaeCase.getActivityType().trim().equalsIgnoreCase("SurveillanceActivity")) {
                        arrayList.add(larvaeCase);
                    }
                }
                break;
        }

        // The adapter is created once, with the first filtered list and this screen's tag; later
        // calls swap its items and notify it.
        if (this.adapter == null) {
            this.binding.patientList.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new MultiTypeAdapter(arrayList, this, this.tag);
            this.binding.patientList.setAdapter(this.adapter);
        }
        if (arrayList.size() > 0) {
            updateEmptyState(false);
        } else {
            updateEmptyState(true);
        }
        this.adapter.items = (arrayList);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Only page 1 changes visibility, so an empty later page never hides rows already shown; true
     * shows tvHotspotLabel in place of the list, and llTowns is made visible either way.
     */
    public final void updateEmptyState(boolean z) {
        if (this.page == 1) {
            this.binding.llTowns.setVisibility(View.VISIBLE);
            this.binding.patientList.setVisibility(z ? View.GONE : View.VISIBLE);
            this.binding.tvHotspotLabel.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reloads the tag spinner with the stored tags of the given category.
     */
    public final void loadTagsFor(String category) {
        new BackgroundTask(new CallbackDispatcher(this, 17, category)).execute(new Void[0]);
    }

    @Override
    public final void onServerResponse(ServerResponse serverResponse) {
    }

    @Override
    public final void onError(ServerResponse response) {
        showError(response.getMessage());
    }

    @Override
    public final void onLarvaeCaseListing(LarvaeCaseListingResponse larvaeCaseResponse) {
        if (larvaeCaseResponse.getStatus()) {
            this.binding.tvHotspotLabel.setVisibility(View.GONE);
            if (larvaeCaseResponse.getData() != null && larvaeCaseResponse.getData().size() > 0) {
                // Example: with 10 rows loaded, a page 2 reply of 10 more leaves 20, while a page
                // 1 reply discards the old rows and takes the returned list itself.
                if (this.page > 1) {
                    this.larvaeCases.addAll(larvaeCaseResponse.getData());
                } else {
                    this.larvaeCases = larvaeCaseResponse.getData();
                }
                refreshList();
            } else if (this.page == 1) {
                // An empty reply clears the list only on page 1; an empty later page changes
                // nothing.
                this.larvaeCases.clear();
                refreshList();
            }
        } else {
            // On a failed status the error is shown, page 1 is emptied, and the list is redrawn
            // whatever the page.
            showError(larvaeCaseResponse.getMessage());
            if (this.page == 1) {
                this.larvaeCases.clear();
            }
            refreshList();
        }
        // Runs for every reply, so the dialog closes and loading is cleared even when nothing
        // changed.
        AppUtils.dismissLoadingDialog();
        this.loading = false;
    }
}
