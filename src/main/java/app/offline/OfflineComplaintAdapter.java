package app.offline;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ComplaintSubmitClickListener;
import app.callback.DeferredTask;
import app.callback.HotspotUpdateClickListener;
import app.callback.OfflineComplaintPresenter;
import app.callback.SavedItemClickListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.ui.binding.CardContentBindingBase;

import com.nostra13.universalimageloader.core.ImageLoader;

import dengue.tracking.system.R;
import dengue.tracking.system.model.SavedComplaintModel;

import java.io.File;
import java.util.List;

/**
 * Saved (offline) complaints and resolutions, newest first. Each row shows the complaint, its
 * picture and a one-line description that expands on tap, and offers submit and delete.
 */
public final class OfflineComplaintAdapter extends RecyclerView.Adapter<OfflineComplaintHolder> {

    public final List<SavedComplaintModel> items;
    public final OfflineComplaintPresenter presenter;

    public OfflineComplaintAdapter(List<SavedComplaintModel> items, OfflineComplaintPresenter presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    /**
     * Redraws every row after the list changed.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public OfflineComplaintHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardContentBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_saved_complaint, parent, false);
        return new OfflineComplaintHolder(binding);
    }

    @Override
    public void onBindViewHolder(OfflineComplaintHolder holder, int position) {
        SavedComplaintModel saved = this.items.get(position);
        CardContentBindingBase binding = holder.binding;
        binding.valueText.setText(CommonUtils.valueOrNotAvailable(saved.getComplaintName()));
        binding.subtitleText.setText(CommonUtils.valueOrNotAvailable(saved.getDepartmentName()));
        binding.captionText.setText(CommonUtils.valueOrNotAvailable(saved.getTownName()));
        binding.titleText.setText(CommonUtils.valueOrNotAvailable(saved.getDistrictName()));
        // The description starts collapsed to one line; the expand icon appears only when it
        // wraps, which is known once the row is laid out.
        binding.footerText.setText(saved.getDescription());
        binding.footerText.setMaxLines(1);
        binding.primaryImage.setVisibility(View.GONE);
        binding.secondaryImage.setVisibility(View.GONE);
        holder.itemView.post(new DeferredTask(this.presenter, binding, saved, 0));
        binding.contentLayout.setOnClickListener(new HotspotUpdateClickListener(new boolean[]{false}, 0, binding));
        // A new complaint keeps its photo on the device; a saved resolution keeps the server path
        // of the complaint's picture.
        String picture = saved.getBeforeImagePath();
        if (!TextUtils.isEmpty(picture)) {
            String uri = new File(picture).exists() ? "file://" + picture : CommonUtils.userName.substring(0, CommonUtils.userName.length() - 1) + picture;
            ImageLoader.getInstance().displayImage(uri, binding.iconImage);
        }
        // The role decides whether the row is sent as a resolution or as a new complaint.
        String type = AppUtils.getStringPreference(this.presenter.ownerActivity, "role_id");
        binding.bottomCard.setOnClickListener(new ComplaintSubmitClickListener(this.presenter, type, saved, position));
        binding.topCard.setOnClickListener(new SavedItemClickListener(this.presenter, saved, position));
        holder.itemView.setOnClickListener(new HotspotUpdateClickListener(holder, position, saved));
    }
}
