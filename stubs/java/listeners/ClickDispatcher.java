/*
 * Stand-in for the row-click listener of the searchable-spinner library's dialog (see
 * com.soldanor.searchablespinnerlibrary.SearchableSpinner), which is not on any registry this build
 * can reach. Written from its only caller, SearchableListDialog, which creates it as
 * new ClickDispatcher(5, this) for its ListView.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.soldanor.searchablespinnerlibrary.SearchableListDialog;

/**
 * Item click listener whose action is chosen by variant; target is what that action works on.
 */
public final class ClickDispatcher implements AdapterView.OnItemClickListener {
    public final int variant;
    public final Object target;

    public ClickDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Variant 5, the only one created: a row of SearchableListDialog was picked. The item is
        // read from the filtered adapter, handed to the dialog's selectedItem, and the dialog
        // closes.
        SearchableListDialog dialog = (SearchableListDialog) target;
        dialog.selectedItem.onSearchableItemClicked(dialog.adapter.getItem(position), position);
        dialog.dismiss();
    }
}
