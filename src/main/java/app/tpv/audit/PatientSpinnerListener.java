/*
 * Handles the two patient filter spinners. Kind 0 handles the town spinner and any other kind the
 * diagnosis spinner. Each updates its filter fields and reloads patients from page 1. Each also
 * has a skip flag that swallows a single selection event and then clears itself.
 */
package app.tpv.audit;

import android.view.View;
import android.widget.AdapterView;

import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.api.response.login.UserTown;

public final class PatientSpinnerListener implements AdapterView.OnItemSelectedListener {
  private final int kind;
  private final PatientActivity activity;

  public PatientSpinnerListener(PatientActivity patientActivity, int i) {
    this.kind = i;
    this.activity = patientActivity;
  }

  public final void onItemSelected(AdapterView adapterView, View view, int pos, long l) {
    switch (this.kind) {
      case 0:
        PatientActivity activity = this.activity;
        // Ignores exactly one callback and resets, so the next selection is processed normally.
        if (activity.skipTownSelection) {
          activity.skipTownSelection = false;
          return;
        }
        // Position 0 clears the town filter. A position beyond townList changes no filter, but the
        // list below still reloads.
        if (pos == 0) {
          activity.filters.clear();
          activity.binding.searchInput.setText("");
          activity.townName = "";
        } else if (activity.townList.size() > pos) {
          activity.filters.clear();
          activity.binding.searchInput.setText("");
          UserTown town = (UserTown) activity.townList.get(pos);
          activity.selectedTown = town;
          // townName receives the town's id, not a display name.
          activity.townName = town.getTownId();
        }
        activity.patientList.clear();
        activity.refreshList();
        activity.page = 1;
        activity.loadPatients();
        return;
      default:
        PatientActivity activity2 = this.activity;
        if (activity2.skipUcSelection) {
          activity2.skipUcSelection = false;
          return;
        }
        // Every non-skipped selection clears filters here, and the branches clear it again.
        activity2.filters.clear();
        if (pos == 0) {
          activity2.filters.clear();
          activity2.binding.searchInput.setText("");
          activity2.provDiagnosis = "";
        } else if (activity2.filteredTowns.size() > pos) {
          activity2.filters.clear();
          // Re-adds the town id so the diagnosis search stays within the town; selectedTown must
          // already be set by kind 0, or this throws NullPointerException.
          activity2.filters.put("town", activity2.selectedTown.getTownId());
          activity2.binding.searchInput.setText("");
          activity2.provDiagnosis = (String) activity2.filteredTowns.get(pos);
        }
        activity2.patientList.clear();
        activity2.refreshList();
        activity2.page = 1;
        activity2.loadPatients();
        return;
    }
  }

  public final void onNothingSelected(AdapterView adapterView) {
    switch (this.kind) {
      case 0:
        return;
      default:
        return;
    }
  }
}
