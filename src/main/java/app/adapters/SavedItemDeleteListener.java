/*
 * Deletes one saved record when its row's delete control is clicked. It removes the database row,
 * drops the entry from the adapter's list, refreshes the list and passes the new empty flag to the
 * owning activity's binding. Mode 0 handles SavedModel rows in SavedActivity and also rolls back
 * patient tagging. Any other mode handles TpvAuditSavedModel rows in SavedTpvAuditActivity.
 */
package app.adapters;

import android.view.View;

import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.model.TpvAuditSavedModel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.orm.SugarRecord;

public final class SavedItemDeleteListener implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.Adapter adapter;
    /**
     * Index into the adapter's items, fixed when the listener is created and used as is at click
     * time.
     */
    public final int position;

    public SavedItemDeleteListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                List<SavedModel> savedItems = (List<SavedModel>) multiTypeAdapter.items;
                int targetIndex = position;

                // Only Patient-category rows touch the Patient table. The tag decides whether the
                // patient is untagged or its IRS tag count drops by one; for example, a count of 3
                // becomes 2.
                if (!savedItems.get(targetIndex).getCategoryName().equals("Hotspots") &&
                        savedItems.get(targetIndex).getCategoryName().equals("Patient")) {
                    // Patients are matched by the saved row's patient id. If no patient matches,
                    // the rollback is skipped and only the saved row is deleted.
                    String[] whereArgs = {savedItems.get(targetIndex).getPatientId()};
                    List patients = SugarRecord.find(Patient.class, "patient_id=?", whereArgs);
                    if (patients != null && patients.size() > 0) {
                        if (!savedItems.get(targetIndex).getTag().equalsIgnoreCase("patient_irs")) {
                            ((Patient) patients.get(0)).setIsPatientTagged(0);
                            ((Patient) patients.get(0)).save();
                        } else {
                            int taggedCount = ((Patient) patients.get(0)).getIrsTaggedCount();
                            ((Patient) patients.get(0)).setIrsTaggedCount(taggedCount - 1);
                            ((Patient) patients.get(0)).save();
                        }
                    }
                }

                // The saved row's id is read while the entry is still in the list, because the
                // removal below shifts later items down.
                SugarRecord.executeQuery("DELETE FROM SAVED_MODEL WHERE ID = " + "'" +
                        savedItems.get(targetIndex).getId().longValue() + "'");
                savedItems.remove(targetIndex);
                multiTypeAdapter.notifyDataSetChanged();
                SavedActivity activity = (SavedActivity) multiTypeAdapter.context;
                // The empty flag is computed after the removal, so deleting the last row reports
                // an empty list.
                boolean isListEmpty = ((List) multiTypeAdapter.items).isEmpty();
                activity.binding.setIsEmpty(isListEmpty);
                break;
            default:
                MultiTypeAdapter tpvAdapter = (MultiTypeAdapter) adapter;
                List<TpvAuditSavedModel> tpvItems = (List<TpvAuditSavedModel>) tpvAdapter.items;
                int index = position;

                SugarRecord.executeQuery("DELETE FROM TPV_AUDIT_SAVED_MODEL WHERE ID = " + "'" +
                        tpvItems.get(index).getId().longValue() + "'");
                tpvItems.remove(index);
                tpvAdapter.notifyDataSetChanged();
                SavedTpvAuditActivity tpvActivity = (SavedTpvAuditActivity) tpvAdapter.context;
                boolean isEmpty = ((List) tpvAdapter.items).isEmpty();
                tpvActivity.binding.setIsEmpty(isEmpty);
                break;
        }
    }
}
