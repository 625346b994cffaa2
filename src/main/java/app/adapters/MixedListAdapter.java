/*
 * One RecyclerView adapter serves four lists, with the list fixed by which constructor is used and
 * stored in viewType. Mode 0 shows departments for an ActionDispatcher, 1 user towns for
 * ProfileActivity, 2 audit jobs for TpvAuditActivity, and 3 complaint transfer history for
 * DvrPendingComplaintHistoryActivity. onCreateViewHolder and onBindViewHolder both switch on the
 * same field, so the holder class and item class always match. RecyclerView's viewType argument
 * plays no part in that choice. Rows in modes 0 and 2 send clicks to HotspotUpdateClickListener
 * with codes 1 and 2 and the bound item.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionDispatcher;
import app.callback.HotspotUpdateClickListener;
import app.dengue.helpers.CommonUtils;
import app.submit.HomeDataViewModel;
import app.ui.binding.TextGridBinding;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.ProfileActivity;
import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.activity.dvr.pendingComplaintHistory.DvrPendingComplaintHistoryActivity;
import dengue.tracking.system.api.response.dvr.complaintHistory.DvrComplaintHistoryItem;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.Departments;
import dengue.tracking.system.api.response.tpv.GetJobs;

import java.util.ArrayList;
import java.util.Objects;

import ui.dvr.DvrComplaintHistoryViewHolder;
import ui.viewholder.TownViewHolder;

public final class MixedListAdapter extends RecyclerView.Adapter {

    /**
     * Set once per constructor to 0, 1, 2 or 3. Mode 3 is handled by the default branches.
     */
    public final int viewType;
    /**
     * The owning screen or dispatcher. It is cast to the activity each mode's holders need.
     */
    public final Object host;
    public ArrayList items;

    public MixedListAdapter(ArrayList items, ActionDispatcher dispatcher) {
        this.viewType = 0;
        ArrayList emptyList = new ArrayList();
        this.items = items;
        this.host = dispatcher;
        this.notifyDataSetChanged();
    }

    public MixedListAdapter(TpvAuditActivity activity, ArrayList items) {
        this.viewType = 2;
        ArrayList emptyList = new ArrayList();
        this.host = activity;
        this.items = items;
        this.notifyDataSetChanged();
    }

    public MixedListAdapter(ArrayList items, ProfileActivity activity) {
        this.viewType = 1;
        this.items = items;
        this.host = activity;
    }

    public MixedListAdapter(DvrPendingComplaintHistoryActivity items, ArrayList arrayList) {
        this.viewType = 3;
        this.host = items;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // Only mode 1 treats a null list as empty; every other mode calls size directly
                // and needs a non-null list.
                return this.items.size();
            case 1:
                ArrayList list = this.items;
                if (list == null) {
                    return 0;
                } else {
                    return list.size();
                }
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 3:
                // Each history row uses its position as its view type
                return position;
            default:
                // onCreateViewHolder ignores the type, so the per-position types in mode 3 only
                // mean that history holders are never shared between positions.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                Departments department = (Departments) this.items.get(position);
                categoryViewHolder.title.setText(department.getDepartment_name());
                // Code 1 with the department tells the listener which kind of item was tapped.
                HotspotUpdateClickListener hotspotClickListener = new HotspotUpdateClickListener(this, 1, department);
                categoryViewHolder.title.setOnClickListener(hotspotClickListener);
                break;
            }
            case 1: {
                TownViewHolder townViewHolder = (TownViewHolder) holder;
                Object item = this.items.get(position);
                // A row whose item is not a UserTown keeps whatever text its holder last showed.
                if (item instanceof UserTown) {
                    UserTown town = (UserTown) item;
                    TextView townText = townViewHolder.townText;
                    String townName = town.getTown();
                    // A null or blank town name is shown as "Not Available".
                    if (townName != null && !townName.trim().equalsIgnoreCase("")) {
                        townText.setText(townName);
                    } else {
                        townText.setText("Not Available");
                    }
                }
                break;
            }
            case 2: {
                ComplaintDetailViewHolder complaintViewHolder = (ComplaintDetailViewHolder) holder;
                GetJobs job = (GetJobs) this.items.get(position);
                job.getHotspotAddress();
                // Here dateText holds the tehsil, tehsilText the address, statusText the tag and
                // districtText the category.
                complaintViewHolder.primaryText.setText("Job ID: " + job.getActivitableId());
                complaintViewHolder.dateText.setText("Tehsil: " + job.getTehsilName());
                // The filter type must be non-null. The address line is shown only for "hotspot"
                // jobs, with "N/A" when it is null or empty.
                if (job.getFilterType().equals("hotspot")) {
                    complaintViewHolder.tehsilText.setVisibility(View.VISIBLE);
                    if (job.getHotspotAddress() != null && !job.getHotspotAddress().equals("")) {
                        complaintViewHolder.tehsilText.setText("Address: " + job.getHotspotAddress());
                    } else {
                        complaintViewHolder.tehsilText.setText("Address: N/A");
                    }
                } else {
                    complaintViewHolder.tehsilText.setVisibility(View.GONE);
                }

                complaintViewHolder.statusText.setText("Tag: " + job.getTagName());
                complaintViewHolder.districtText.setText("Category: " + job.getDepCategory());
                if (job.getActivityAt() != null) {
                    complaintViewHolder.dateValue.setVisibility(View.VISIBLE);
                    // The timestamp is parsed as ISO-8601 with milliseconds and an offset, then
                    // shown as day, month name, year and a 12-hour time.
                    complaintViewHolder.dateValue.setText("Activity Date: " + CommonUtils.formatDate(job.getActivityAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMMM yyyy  hh:mm a"));
                } else {
                    complaintViewHolder.dateValue.setVisibility(View.GONE);
                }

                TextView textView = complaintViewHolder.ucText;
                // The patient id is shown only for role "cr", set when the second dashboard card
                // is tapped. Its text is cut at the first ".", e.g. "123.0" shows "123", so it
                // must contain a dot.
                if (Objects.equals(HomeDataViewModel.roleName, "cr") && job.getPatientId() != null) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("Patient ID: " + job.getPatientId().toString()
                            .substring(0, job.getPatientId().toString().indexOf(".")));
                } else {
                    textView.setVisibility(View.GONE);
                }

                HotspotUpdateClickListener jobClickListener = new HotspotUpdateClickListener(this, 2, job);
                complaintViewHolder.container.setOnClickListener(jobClickListener);
                break;
            }
            default: {
                DvrComplaintHistoryViewHolder historyViewHolder = (DvrComplaintHistoryViewHolder) holder;
                DvrComplaintHistoryItem historyItem = (DvrComplaintHistoryItem) this.items.get(position);

                // Each null field is skipped, leaving whatever text that view already held.
                if (historyItem.getTransferType() != null) {
                    historyViewHolder.target.transferTypeText.setText(historyItem.getTransferType());
                }

                if (historyItem.getTransferReason() != null) {
                    historyViewHolder.target.transferReasonText.setText(historyItem.getTransferReason());
                }

                if (historyItem.getFrom() != null) {
                    historyViewHolder.target.fromText.setText(historyItem.getFrom());
                }

                if (historyItem.getTo() != null) {
                    historyViewHolder.target.toText.setText(historyItem.getTo());
                }

                if (historyItem.getChangedBy() != null) {
                    historyViewHolder.target.changedByText.setText(historyItem.getChangedBy());
                }

                if (historyItem.getTimeAgo() != null) {
                    // Same input format as the job date, but a line break separates the date from
                    // the time.
                    historyViewHolder.target.changedAtText.setText(
                            CommonUtils.formatDate(
                                    historyItem.getTimeAgo(),
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                                    "dd MMMM yyyy,\nhh:mm a"
                            )
                    );
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object host = this.host;
        switch (this.viewType) {
            case 0:
                // Mode 0 rows use category_item_child, which CategoryViewHolder reads for
                // main_title.
                View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_child, parent, false);
                return new CategoryViewHolder(categoryView);
            case 1:
                View townView = LayoutInflater.from(parent.getContext()).inflate(R.layout.town_list_view, parent, false);
                return new TownViewHolder((ProfileActivity) host, townView);
            case 2:
                View complaintView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_item, parent, false);
                return new ComplaintDetailViewHolder(complaintView);
            default:
                DvrPendingComplaintHistoryActivity activity = (DvrPendingComplaintHistoryActivity) host;
                LayoutInflater inflater = LayoutInflater.from(activity);
                int layoutId = R.layout.row_pending_complaint_resolution;

                // The history row is inflated through data binding so that its holder can reach
                // the row's text views through the binding.
                TextGridBinding binding = (TextGridBinding) DataBindingUtil.inflate(inflater, layoutId, parent, false);
                DvrComplaintHistoryViewHolder viewHolder = new DvrComplaintHistoryViewHolder(activity, binding);
                return viewHolder;
        }
    }
}
