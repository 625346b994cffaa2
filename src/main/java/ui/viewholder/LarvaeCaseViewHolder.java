/*
 * Holds one larvae case row and reacts to taps on its container. findViews, called from the
 * BaseItemHolder constructor, looks up the text views and registers the click, so setListeners is
 * left empty. setLabeledText fills a view with a bold label and a value. A tap hands this holder
 * and the current larvaeCase to work run on a BackgroundTask.
 */
package ui.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.i1_2;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.tag.Tag;

import java.util.ArrayList;
import java.util.List;

import app.tasks.BackgroundTask;

public final class LarvaeCaseViewHolder extends BaseItemHolder {

    public LarvaeCase larvaeCase;
    public final LarvaeCaseListingActivity activity;
    public LinearLayout container;
    public TextView nameView;
    public TextView dateView;
    public TextView statusView;
    public TextView typeView;
    public TextView genderView;
    public TextView addressView;
    public TextView countView;
    public TextView idView;

    public Tag tag;
    public List tagList = new ArrayList();

    public LarvaeCaseViewHolder(LarvaeCaseListingActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_container: {
                LarvaeCase obj = larvaeCase;
                // larvaeCase is read at tap time, so it must be assigned before the row is
                // clicked. The i1_2 gets 14, this holder, that case and false.
                new BackgroundTask(new i1_2(14, this, obj, false)).execute(
                        new Void[0]);
                break;
            }
        }
    }

    @Override
    public final void setListeners() {
    }

    /**
     * Runs before the activity field is assigned, so nothing here may use it.
     */
    @Override
    public final void findViews(View view) {
        container = view.findViewById(R.id.ll_container);
        nameView = view.findViewById(R.id.tv_row_name);
        dateView = view.findViewById(R.id.tv_town_label);
        statusView = view.findViewById(R.id.tv_uc_label);
        typeView = view.findViewById(R.id.tv_row_type);
        genderView = view.findViewById(R.id.tv_row_gender);
        addressView = view.findViewById(R.id.tv_row_address);
        countView = view.findViewById(R.id.tv_container_count);
        idView = view.findViewById(R.id.tv_row_id);

        container.setOnClickListener(this);
    }

    public final void setLabeledText(TextView label, String labelText, String text) {
        // Null, empty or whitespace-only text shows "Not Available". Only the value is
        // HTML-escaped: label "Name" with text "A&B" becomes "<b>Name: </b>A&amp;B".
        if (text != null && !text.trim().equalsIgnoreCase("")) {
            label.setText(Html.fromHtml("<b>" + labelText + ": " + "</b>" + TextUtils.htmlEncode(text)));
        } else {
            label.setText(Html.fromHtml("<b>" + labelText + ": " + "</b>" + "Not Available"));
        }
    }
}
