/*
 * Stand-in for the item callback of the searchable-spinner library (see
 * com.soldanor.searchablespinnerlibrary.SearchableSpinner), which is not on any registry this build
 * can reach. Written from its callers: SearchableListDialog keeps one as selectedItem (saved with
 * putSerializable, hence Serializable) and listeners.ClickDispatcher reports the picked row to it.
 */
package search;

import java.io.Serializable;

/**
 * Receives the row picked in a SearchableListDialog.
 */
public interface SearchableItem extends Serializable {

    void onSearchableItemClicked(Object item, int position);
}
