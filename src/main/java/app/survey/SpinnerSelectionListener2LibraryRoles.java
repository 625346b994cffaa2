// Library roles moved out of SpinnerSelectionListener2 (appcompat ListPopupWindow's item-selected
// relay, which reads its private drop-down list, and SearchView's suggestion relay, which calls its
// package-private onItemSelected); nothing in the build creates kinds 3 or 4. Kept verbatim and
// left out of the build.
package app.survey;

import androidx.appcompat.widget.SearchView;

import app.widget.DropDownPopup;
import app.widget.ListHostView;

final class SpinnerSelectionListener2LibraryRoles {
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 3:
                // -1 is AdapterView.INVALID_POSITION. Only a real row brings back the popup's list
                // selection.
                if (position != -1) {
                    ListHostView host = (ListHostView) this.target;
                    DropDownPopup popup = host.dropDownPopup;
                    if (popup != null) {
                        popup.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SearchView searchView = (SearchView) this.target;
                searchView.q(position);
                return;
        }
    }
}
