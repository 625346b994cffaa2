package ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ConfirmDialogListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.tag.Tag;

/**
 * One tag of a category on the home list (MultiTypeAdapter kind 4). A tap opens the screen the
 * tag calls for, with the tag as extra "tag": PatientActivity for the tags of the Patient category,
 * LarvaeCaseListingActivity for the larvae case-response tags, SubmitActivity for every other tag.
 * homeActivity is set only for the Hotspots category; those tags first ask for the weekly hotspot
 * sync when it is due.
 */
public final class TagViewHolder extends BaseItemHolder {

    public SlidingHomeActivity homeActivity;
    public Tag tag;
    public ImageView tagImage;
    public TextView tagNameText;

    public TagViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public final void onClick(View view) {
        SlidingHomeActivity activity = this.homeActivity;
        if (activity != null && CommonUtils.shouldSyncThisWeek(activity)) {
            // Only one sync alert at a time; "Sync" clears the flag and loads the hotspots.
            if (!activity.dialogShowing) {
                activity.dialogShowing = true;
                AppUtils.showAlertDialog(2, activity, "Sync Alert", "Please sync your hotspot first",
                        new ConfirmDialogListener(3, this), "Sync", "");
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("tag", this.tag);
        if ("Patient".equalsIgnoreCase(this.tag.getCategoryName())) {
            // The same extra the submit screen sends when it returns to the patient list.
            bundle.putInt("patient_tag", 5);
            AppUtils.startActivityWithExtras(context, PatientActivity.class, bundle);
        } else if ("larvae_case_response".equalsIgnoreCase(this.tag.getTag())) {
            AppUtils.startActivityWithExtras(context, LarvaeCaseListingActivity.class, bundle);
        } else {
            AppUtils.startActivityWithExtras(context, SubmitActivity.class, bundle);
        }
    }

    @Override
    public final void setListeners() {
        // The whole row is the tap target.
        itemView.setOnClickListener(this);
    }

    @Override
    public final void findViews(View view) {
        tagImage = view.findViewById(R.id.tag_image);
        tagNameText = view.findViewById(R.id.tag_name);
    }
}
