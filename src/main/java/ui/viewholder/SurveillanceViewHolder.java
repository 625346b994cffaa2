/*
 * Holds a surveillance tag row whose header and delete icon remove that tag from the survey form
 * that owns the list. On a click, the form is found through adapter's owner. The first extraList
 * entry whose surveillance tag id matches tagList at selectedIndex is removed, then that tagList
 * entry, and the form's adapter and tag section are refreshed. adapter and selectedIndex must be
 * set from outside before any click.
 */
package ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.i1_2;


import dengue.tracking.system.R;
import observers.ComplaintObserver;

import app.survey.IndoorSurveyForm;
import app.survey.OutdoorSurveyForm;

public final class SurveillanceViewHolder extends BaseItemHolder {

    public TextView typeView;
    public TextView dateView;
    public ImageView deleteButton;

    public ComplaintObserver adapter;
    /**
     * Starts at -1, which is not a valid index for tagList.get, so it must be set to the row's
     * position first.
     */
    public int selectedIndex = -1;
    public TextView titleView;


    public LinearLayout deleteContainer;
    public TextView ageView;
    public TextView idView;
    public TextView nameView;
    public TextView statusView;


    public SurveillanceViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public final void onClick(View view) {
        int pos, iter = 0;

        switch (view.getId()) {

            // All three ids fall through to the same removal.
            case R.id.iv_delete:

            case R.id.ll_header:

            case R.id.iv_sync_all: {

                pos = selectedIndex;

                // adapter.kind 3 means an IndoorSurveyForm; any other kind means an
                // OutdoorSurveyForm. Both are reached through field secondary of the i1_2 owner.
                switch (adapter.kind) {
                    // The default branch is written first but still runs only for kinds other than
                    // 3.
                    default:
                        OutdoorSurveyForm surveyForm = (OutdoorSurveyForm) ((i1_2) adapter.owner).secondary;

                        // Ids are compared ignoring case. At most one extraList entry is removed,
                        // and none if no id matches. Example: tagList [A, B, C], pos 1 and
                        // extraList [C, B] drop B from extraList, and tagList then becomes [A, C].
                        for (iter = 0;
                             iter < surveyForm.extraList.size();
                             iter++) {
                            if (surveyForm.
                                    tagList
                                    .get(pos)
                                    .getSurveillanceTagId()
                                    .equalsIgnoreCase(

                                            surveyForm.extraList.get(iter)
                                                    .getSurveillanceTagId()
                                    )) {

                                surveyForm.extraList.remove(iter);
                                break;
                            }
                        }

                        // tagList is changed only after the loop, because the loop reads
                        // tagList.get(pos) on every pass.
                        surveyForm.tagList.remove(pos);
                        // The adapter is told only after both lists have changed, then
                        // the section is refreshed.
                        surveyForm.tagAdapter.notifyDataSetChanged();
                        surveyForm.refreshTagSection();
                        break;
                    case 3:
                        IndoorSurveyForm surveyForm1 = (IndoorSurveyForm) ((i1_2) adapter.owner).secondary;

                        for (iter = 0;
                             iter < surveyForm1.extraList.size();
                             iter++) {
                            if (surveyForm1.
                                    tagList
                                    .get(pos)
                                    .getSurveillanceTagId()
                                    .equalsIgnoreCase(

                                            surveyForm1.extraList.get(iter)
                                                    .getSurveillanceTagId()
                                    )) {

                                surveyForm1.extraList.remove(iter);
                                break;
                            }
                        }

                        // Same order as the default branch: tagList changes after the search that
                        // reads it, then the adapter and section are refreshed.
                        surveyForm1.tagList.remove(pos);
                        surveyForm1.tagAdapter.notifyDataSetChanged();
                        surveyForm1.refreshTagSection();
                        break;
                }

                break;
            }
        }
    }

    @Override
    public final void setListeners() {
        // Registration comes after findViews in the BaseItemHolder constructor, so both views are
        // already set. ll_header is the deleteContainer row.
        deleteContainer.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public final void findViews(View view) {
        titleView = view.findViewById(R.id.tv_surv_title);
        typeView = view.findViewById(R.id.tv_surv_type);
        dateView = view.findViewById(R.id.tv_surv_date);

        deleteButton = view.findViewById(R.id.iv_delete);
        deleteContainer = view.findViewById(R.id.ll_header);

        ageView = view.findViewById(R.id.tv_surv_age);
        idView = view.findViewById(R.id.tv_surv_id);
        nameView = view.findViewById(R.id.tv_surv_name);
        statusView = view.findViewById(R.id.tv_surv_status);
    }
}
