/*
 * Reacts to selections in the larvae case list's filter spinners, chosen by kind. Kind 0 reloads
 * cases for any non-zero position inside filterOptions. Kind 1 sets or clears the town, and any
 * other kind sets or clears selectedUc. Kind 1 and the ucSpinner kind each honour a one-shot skip
 * flag. Every reload resets page to 1 and clears the search text before loadCases.
 */
package app.tpv.audit;

import android.view.View;
import android.widget.AdapterView;

import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;

import app.tasks.BackgroundTask;
import app.util.MultiCallback;

public final class TownSpinnerListener implements AdapterView.OnItemSelectedListener {
  private final int kind;
  private final LarvaeCaseListingActivity activity;

  public TownSpinnerListener(LarvaeCaseListingActivity larvaeCaseListingActivity, int i) {
    this.kind = i;
    this.activity = larvaeCaseListingActivity;
  }

  public final void onItemSelected(AdapterView adapterView, View view, int pos, long l) {
    switch (this.kind) {
      case 0:
        // Position 0 and out-of-range positions do nothing; the chosen option is not stored here,
        // only the reload is triggered.
        if(pos!=0){
          LarvaeCaseListingActivity caseListingActivity=this.activity;
          if(caseListingActivity.filterOptions.size()>pos) {
            caseListingActivity.page = 1;
            caseListingActivity.binding.searchInput.setText("");
            caseListingActivity.loadCases();
          }
        }
        return;
      case 1:
        LarvaeCaseListingActivity caseListingActivity=this.activity;
        if(!caseListingActivity.skipTownSelection){
          // Position 0 clears the town filter and resets the ucSpinner to 0 but does not call
          // loadCases.
          if(pos==0){
            caseListingActivity.filterParams.clear();
            caseListingActivity.tehsilId="";
            caseListingActivity.selectedUc=null;
            caseListingActivity.binding.ucSpinner.setSelection(0);
          }
          else if(caseListingActivity.towns.size()>pos){
            caseListingActivity.filterParams.clear();
            UserTown town=(UserTown)caseListingActivity.towns.get(pos);
            caseListingActivity.userTown=town;
            caseListingActivity.tehsilId=town.getTownId();
            // MultiCallback with code 18 runs in a background task after userTown and tehsilId are
            // updated, and the case reload follows.
            new BackgroundTask(new MultiCallback(18, caseListingActivity)).execute(new Void[0]);
            caseListingActivity.page=1;
            caseListingActivity.binding.searchInput.setText("");
            caseListingActivity.loadCases();
          }
          // Runs for position 0, for in-range positions and for out-of-range positions alike.
          caseListingActivity.larvaeCases.clear();
          caseListingActivity.page=1;
          return;
        }
        caseListingActivity.skipTownSelection = false;
        return;
      default:
        LarvaeCaseListingActivity caseListingActivity2=this.activity;
        if(!caseListingActivity2.skipUcSelection){
          // Position 0 clears selectedUc without reloading. Any other position reloads, even an
          // out-of-range one, in which case selectedUc keeps its old value.
          if(pos==0){
            caseListingActivity2.selectedUc=null;
          }
          else{
            if(caseListingActivity2.ucs.size()>pos){
              caseListingActivity2.selectedUc=(UcsData)caseListingActivity2.ucs.get(pos);
            }
            caseListingActivity2.larvaeCases.clear();
            caseListingActivity2.page=1;
            caseListingActivity2.binding.searchInput.setText("");
            caseListingActivity2.loadCases();
          }
          return;
        }
        caseListingActivity2.skipUcSelection = false;
        return;
    }
  }

  public final void onNothingSelected(AdapterView adapterView) {
    switch (this.kind) {
      case 0:
        return;
      case 1:
        return;
      default:
        
    }
  }
}
