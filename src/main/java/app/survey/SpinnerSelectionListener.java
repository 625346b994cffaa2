/*
 * Reacts to selections on LocationForm's town spinner (kind 0) and UC spinner (any other kind),
 * and hides the form's option views first in both cases. A town choice clears the chosen hotspot
 * and stores the item on the form and, as a UserTown, on the parent SubmitPresenter. Outside the
 * Patient and Housekeeping categories, any town change, the prompt included, starts a background
 * task with kind 15 on the form. A UC choice in the Hotspots category reloads hotspots from the
 * Sugar database and passes them to loadHotspots. Every UcsData selection is copied to the
 * presenter.
 */
package app.survey;

import android.view.View;
import android.widget.AdapterView;

import com.orm.SugarRecord;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;
import app.submit.SubmitPresenter;
import app.tasks.BackgroundTask;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    // 0: town spinner, otherwise: UC spinner
    public final int kind;
    public final LocationForm section;
    public SpinnerSelectionListener(LocationForm section, int kind) {
        this.kind = kind;
        this.section = section;
    }
    
    
    private final void onUpSelected(AdapterView parent) {
    
    }
    
    private final void onTownSelected(AdapterView parent) {
    
    }
    
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:{
                final LocationForm section = this.section;
                section.hideOptionViews();
                // Position 0 is treated as the prompt: selectedTown becomes null while the
                // presenter's userTown and selectedHotspot keep their earlier values.
                if (position != 0) {
                    Object selectedItem = parent.getSelectedItem();
                    section.selectedTown = selectedItem;
                    if (selectedItem != null) {
                        final SubmitPresenter parentForm = section.parentForm;
                        section.selectedHotspot = null;
                        // The cast assumes the town adapter holds UserTown items; any other type
                        // throws ClassCastException.
                        parentForm.userTown = (UserTown) selectedItem;
                        if (!"Patient".equalsIgnoreCase(section.categoryName)
                                && !"Housekeeping".equalsIgnoreCase(section.categoryName)) {
                            new BackgroundTask(
                                    new com.example.easywaylocation.b_2(15, section)
                            ).execute(new Void[0]);
                        }
                    }
                } else {
                    section.selectedTown = null;
                    if (!"Patient".equalsIgnoreCase(section.categoryName)
                            && !"Housekeeping".equalsIgnoreCase(section.categoryName)) {
                        // The same kind-15 task also runs when the prompt is picked, under the
                        // same category rule as a real town.
                        new BackgroundTask(
                                new com.example.easywaylocation.b_2(15, section)
                        ).execute(new Void[0]);
                    }
                }
                break;
            }
            default:{
                final LocationForm section = this.section;
                section.hideOptionViews();
                if (position > 0) {
                    if (section.categoryName.equalsIgnoreCase("Hotspots")) {
                        Object selectedItem = parent.getSelectedItem();
                        UcsData ucData = (UcsData) selectedItem;
                        // A UC id of -1 loads every stored hotspot, whatever its UC or tag.
                        // Otherwise the query matches the UC name and the tag's English name,
                        // filling the two placeholders in that order.
                        if (ucData.getUcId() == -1) {
                            section.hotspots = SugarRecord.listAll(HotspotList.class);
                        } else {
                            section.hotspots = SugarRecord.find(HotspotList.class,
                                    "UC =? and tag =?",
                                    String.valueOf(((UcsData) section.ucSpinner
                                            .getSelectedItem()).getUcName()), section.tag.getTagNameEn());
                        }
                        section.selectedHotspot = null;
                        section.hotspotLayout.setVisibility(View.VISIBLE);
                        section.hotspotPrompt.setText("Please select hotspot");
                        section.loadHotspots(section.hotspots, true);
                    }
                } else if (section.categoryName.equalsIgnoreCase("Hotspots")) {
                    section.selectedHotspot = null;
                    // Requires hotspots to be non-null already, because clear is called on it
                    // before the empty list goes to loadHotspots.
                    section.hotspots.clear();
                    section.hotspotLayout.setVisibility(View.VISIBLE);
                    section.loadHotspots(section.hotspots, true);
                    section.hotspotPrompt.setText("Please select hotspot");
                }
                SubmitPresenter parentForm = section.parentForm;
                Object selectedItem = parent.getSelectedItem();
                // The instanceof test also rejects null, so a null selection leaves the
                // presenter's ucData as it was.
                if (selectedItem instanceof UcsData) {
                    parentForm.ucData = (UcsData) selectedItem;
                }
                break;
            }
        }
    }
    
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
