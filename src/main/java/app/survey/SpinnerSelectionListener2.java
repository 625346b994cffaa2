/*
 * Reacts to spinner selections for several screens, with each kind casting target to a different
 * type. Kinds 0 and 1 store the picked town on an indoor or outdoor form and start a background
 * task with that form. Kind 2 stores a category key or clears it. Kind 5 sets the audit tehsil and
 * starts a task. Every other kind stores a UC id. Kinds 0 to 2 treat position 0 as a placeholder,
 * while the rest use every position.
 */
package app.survey;

import android.view.View;
import android.widget.AdapterView;

import app.dialog.DvrAddComplaintViewModel;
import app.submit.HomeDataViewModel;
import app.submit.TpvAuditListViewModel;
import app.tasks.BackgroundTask;

import com.example.easywaylocation.b_2;

import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.model.TrainingMonitoringCategoryModel;

import java.util.ArrayList;

/**
 * One listener serves several spinners. The kind picks the branch and the type that target is cast
 * to, so the two must match. The library roles that were merged into this class (kinds 3 and 4)
 * stand in SpinnerSelectionListener2LibraryRoles, out of the build.
 */
public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerSelectionListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onNothingSelectedIndoorTown(AdapterView<?> adapterView) {}

    private final void onNothingSelectedOutdoorTown(AdapterView<?> adapterView) {}

    private final void onNothingSelectedCategory(AdapterView<?> adapterView) {}

    private final void onNothingSelectedPopupList(AdapterView<?> adapterView) {}

    private final void onNothingSelectedSuggestion(AdapterView<?> adapterView) {}

    private final void onNothingSelectedTehsil(AdapterView<?> adapterView) {}

    private final void onNothingSelectedUc(AdapterView<?> adapterView) {}

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // Position 0 is skipped, so the first list entry is never stored. A null entry at
                // the chosen position also stops before any task starts.
                if (position != 0) {
                    IndoorSurveyForm indoorForm = (IndoorSurveyForm) this.target;
                    indoorForm.selectedTown = indoorForm.townList.get(position);
                    if (indoorForm.selectedTown != null) {
                        new BackgroundTask(new b_2(13, indoorForm)).execute(new Void[0]);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (position != 0) {
                    OutdoorSurveyForm outdoorForm = (OutdoorSurveyForm) this.target;
                    outdoorForm.selectedTown = outdoorForm.townList.get(position);
                    if (outdoorForm.selectedTown != null) {
                        new BackgroundTask(new b_2(14, outdoorForm)).execute(new Void[0]);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CategoryForm categoryForm = (CategoryForm) this.target;
                // Position 0 resets the key to an empty string, not null. Any other position reads
                // getKey from the model at that index; for example, position 2 takes the key of
                // the third category.
                if (position != 0) {
                    categoryForm.selectedCategory = ((TrainingMonitoringCategoryModel) categoryForm.categories.get(position)).getKey();
                    return;
                } else {
                    categoryForm.selectedCategory = "";
                    return;
                }
            case 5:
                TpvAuditActivity tpvAuditActivity = (TpvAuditActivity) this.target;
                // currentPage goes back to 1 on every selection in this branch, including position
                // 0.
                tpvAuditActivity.currentPage = 1;
                // The town id string is parsed to an int, so a non-numeric id throws
                // NumberFormatException. The value goes both into the static
                // TpvAuditListViewModel.tehsilId and into the local that is passed to the task.
                Integer tehsilId = TpvAuditListViewModel.tehsilId = Integer.parseInt(((UserTown) HomeDataViewModel.categoryList.get(position)).getTownId());
                ArrayList arrayList = new ArrayList();
                new BackgroundTask(new DvrAddComplaintViewModel(tpvAuditActivity, arrayList, tehsilId, 24, (byte) 0)).execute(new Void[0]);
                return;
            default:
                // Every kind not handled above lands here, including 3 and 4. The target must be a
                // DvrAddComplaintViewModel whose activity is a TpvAuditActivity. The page resets
                // to 1 and the UC id at the chosen position goes into the static
                // TpvAuditListViewModel.ucId, with no task started.
                DvrAddComplaintViewModel dvrAddComplaintViewModel = (DvrAddComplaintViewModel) this.target;
                ((TpvAuditActivity) dvrAddComplaintViewModel.activity).currentPage = 1;
                TpvAuditListViewModel.ucId = ((UcsData) dvrAddComplaintViewModel.ucsList.get(position)).getUcId();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        int kind = this.kind;
    }
}
