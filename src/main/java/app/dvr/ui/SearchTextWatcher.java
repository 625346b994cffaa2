/*
 * Filters two different lists as the user types, chosen by mode. Mode 0 is given the complaint
 * controller and the list binding, and it rebuilds filteredItems from the loaded complaints by id.
 * Every other mode is given a location form and its adapter, and it swaps the adapter's list for
 * hotspots whose names match. All the work happens in onTextChanged, so the list updates on each
 * keystroke.
 */
package app.dvr.ui;

import app.adapters.MultiTypeAdapter;

import app.survey.LocationForm;

import app.ui.binding.BaseToolbarListBinding;

import android.text.Editable;
import android.text.TextWatcher;

import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.api.response.hotspot.HotspotList;

import java.util.ArrayList;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {

    public final int mode;
    /**
     * Typed as Object; its real type depends on mode: a DvrPendingController for 0, a LocationForm
     * otherwise.
     */
    public final Object owner;
    /**
     * A BaseToolbarListBinding for mode 0, a MultiTypeAdapter otherwise.
     */
    public final Object target;

    public SearchTextWatcher(Object owner, int mode, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Neither this nor beforeTextChanged does anything in either mode.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0: {
                // Filter complaints by id
                String query = ((BaseToolbarListBinding) target).searchInput.getText().toString();
                DvrPendingController ctl = (DvrPendingController) owner;
                // filteredItems is cleared and refilled in place, so the adapter must show this
                // same list object for the change to appear.
                ctl.filteredItems.clear();
                if (query.isEmpty()) {
                    ctl.filteredItems.addAll(ctl.items);
                } else {
                    for (int i = 0; i < ctl.items.size(); i++) {
                        // Matching is a substring test on the id's text, so the query "12" keeps
                        // ids 12, 112 and 1203; items with a null id are skipped.
                        if (((DvrComplaintItem) ctl.items.get(i)).getId() != null &&
                                ((DvrComplaintItem) ctl.items.get(i)).getId().toString().contains(query)) {
                            ctl.filteredItems.add((DvrComplaintItem) ctl.items.get(i));
                        }
                    }
                }
                ctl.adapter.notifyDataSetChanged();
                // Visibility is refreshed after the notify so that an empty result shows the
                // empty-state view.
                ctl.refreshListVisibility();
                break;
            }
            default: {
                // Filter hotspots by name
                boolean isEmpty = s.toString().equals("");
                MultiTypeAdapter targetAdapter = (MultiTypeAdapter) target;
                LocationForm form = (LocationForm) owner;
                if (!isEmpty) {
                    ArrayList<HotspotList> filtered = new ArrayList<>();
                    for (HotspotList h : (List<HotspotList>) form.hotspots) {
                        // Both sides are lower-cased, so "park" matches a hotspot named "City
                        // Park".
                        if (h.getHotspotName().toLowerCase().contains(s.toString().toLowerCase())) {
                            filtered.add(h);
                        }
                    }
                    // A new list is built on each change and assigned to the adapter's context
                    // field, leaving form.hotspots untouched for the next query.
                    targetAdapter.context = filtered;
                    targetAdapter.notifyDataSetChanged();
                } else {
                    targetAdapter.context = form.hotspots;
                    targetAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    private final void unusedOnChange(int start, int count, int after, CharSequence seq) {
    }

    private final void unusedBeforeChange(int start, int count, int after, CharSequence seq) {
    }

    private final void unusedEditHook(Editable editable) {
    }

    private final void unusedAfterEdit(Editable editable) {
    }
}
