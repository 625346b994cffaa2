/*
 * Stand-in for SearchableSpinner (the searchable-spinner library whose copy this app ships as
 * com.soldanor.searchablespinnerlibrary). The library was served only from JitPack/jcenter, which
 * this build cannot reach, so this small class takes its place. It is written from the app's
 * callers (the form bindings in app/ui/binding hold it as a view type; DVRAddNewComplaintActivity,
 * ChangeTownFragment and DepartmentTransferFragment call setAdapter, setOnItemSelectedListener and
 * getSelectedItemPosition, all inherited from Spinner) and opens the tree's own
 * SearchableListDialog.
 */
package com.soldanor.searchablespinnerlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

import search.SearchableItem;

/**
 * A Spinner whose tap opens a SearchableListDialog listing the adapter's items; the item picked
 * there becomes the selection, which reaches the OnItemSelectedListener as usual.
 */
public class SearchableSpinner extends AppCompatSpinner implements SearchableItem {
    /**
     * The adapter's items as last handed to the dialog; a picked item is looked up here to find
     * its position, since the dialog's own positions change while its list is filtered.
     */
    public ArrayList<Object> items = new ArrayList<>();

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap opens the dialog instead of the spinner's own drop-down.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        items = new ArrayList<>();
        SpinnerAdapter adapter = getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add(adapter.getItem(i));
            }
        }
        SearchableListDialog dialog = new SearchableListDialog();
        Bundle args = new Bundle();
        args.putSerializable("items", items);
        dialog.setArguments(args);
        dialog.selectedItem = this;
        dialog.show(findActivity(getContext()).getFragmentManager(), "SearchableListDialog");
        return true;
    }

    /**
     * Called by the dialog with the picked item and its position in the (possibly filtered) list.
     */
    @Override
    public void onSearchableItemClicked(Object item, int position) {
        int index = items.indexOf(item);
        if (index >= 0) {
            setSelection(index);
        }
    }

    // Views inflated with a theme hold a ContextThemeWrapper around the activity.
    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
