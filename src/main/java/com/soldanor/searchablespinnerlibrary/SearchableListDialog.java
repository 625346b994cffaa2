/*
 * A dialog fragment that shows a searchable list. Items come from the fragment arguments under
 * "items", are shown through an ArrayAdapter and are filtered as the user types in the SearchView.
 * Item clicks go to a ClickDispatcher and the close button to a ConfirmDialogListener, each built
 * with this fragment. The selected item is kept across recreation through saved state under
 * "item". The dialog dismisses itself whenever it is paused.
 */
package com.soldanor.searchablespinnerlibrary;

import app.callback.ConfirmDialogListener;
import dengue.tracking.system.R;
import listeners.ClickDispatcher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.List;

import search.SearchableItem;

public class SearchableListDialog extends DialogFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    public ListView listView;
    public SearchView searchView;
    public ArrayAdapter adapter;
    public String title;
    public String closeButtonText;
    /**
     * Written into saved state and read back under the key "item"; this class assigns it only on
     * restore.
     */
    public SearchableItem selectedItem;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Restores the selection only on recreation; on first creation any value set before
        // showing is kept.
        if (savedInstanceState != null) {
            selectedItem = (SearchableItem) savedInstanceState.getSerializable("item");
        }
        View dialogView = inflater.inflate(R.layout.searchable_list_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) dialogView.findViewById(R.id.search);
        // Ties the search view to the host activity's searchable configuration.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        searchView.clearFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Together with clearFocus above, this keeps the keyboard closed as the dialog opens
        // instead of popping up for the search field.
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        // The arguments must hold a Serializable List under "items"; if no arguments Bundle was
        // set, this throws NullPointerException.
        List items = (List) getArguments().getSerializable("items");
        listView = (ListView) dialogView.findViewById(R.id.listItems);
        // The adapter filters against each element's toString text, so any element type displays
        // and filters by that text.
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new ClickDispatcher(5, this));
        // title and closeButtonText must be set before the dialog is created, or the defaults
        // "CLOSE" and "Search Item" apply. The close button hides the keyboard (variant 4).
        builder.setView(dialogView).setPositiveButton(closeButtonText != null ? closeButtonText : "CLOSE", new ConfirmDialogListener(4, this));
        builder.setTitle(title != null ? title : "Search Item");
        Dialog dialog = builder.create();
        // Keeps the keyboard hidden when the window first appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists here because onCreateDialog runs first, so its window can be
        // set again to keep the keyboard hidden.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog is closed whenever the host leaves the foreground,
        // including on rotation, rather than being restored.
        dismiss();
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // this is your adapter that will be filtered
        if (TextUtils.isEmpty(newText)) {
            ((ArrayAdapter) listView.getAdapter()).getFilter().filter(null);
        } else {
            ((ArrayAdapter) listView.getAdapter()).getFilter().filter(newText);
        }
        // Empty text passes null, which clears the filter and shows the full list; returning true
        // marks the change as handled.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submit only drops focus to close the keyboard, since filtering already follows each
        // keystroke.
        searchView.clearFocus();
        return true;
    }

    @Override
    public final boolean onClose() {
        // Returning false lets the SearchView apply its default close behaviour.
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the current selection so onCreateDialog can restore it after recreation.
        outState.putSerializable("item", selectedItem);
        super.onSaveInstanceState(outState);
    }


}
