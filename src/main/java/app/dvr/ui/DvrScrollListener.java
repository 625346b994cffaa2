/*
 * Triggers loading of the next page of complaints when the list is scrolled to its end. The
 * controller supplies the paging state and the fetch call. The layout manager gives the visible
 * positions, and the binding's search box blocks paging while it holds text.
 */
package app.dvr.ui;

import app.ui.binding.BaseToolbarListBinding;

import android.text.Editable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Mode 0 pages the DVR complaint list (the MaterialCalendar role, mode 1, is in
// DvrScrollListenerLibraryRoles)
public final class DvrScrollListener extends RecyclerView.OnScrollListener {

    public final int mode;
    /**
     * Stored as Object and cast back in onScrolled according to mode; for mode 0 they are the
     * controller, binding and layout manager.
     */
    public final Object owner;
    public final Object target;
    public final Object source;

    public DvrScrollListener(DvrPendingController controller,
                           LinearLayoutManager layoutManager,
                           BaseToolbarListBinding binding) {
        super();
        // This constructor always fixes mode 0, the paging role.
        this.mode = 0;
        this.owner = controller;
        this.target = binding;
        this.source = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Object t = target;
        Object s = source;
        Object ow = owner;
        switch (this.mode) {
            case 0: {
                LinearLayoutManager lm = (LinearLayoutManager) s;
                int visibleCount = lm.getChildCount();
                int totalCount = lm.getItemCount();
                int firstVisible = lm.findFirstVisibleItemPosition();
                DvrPendingController ctl = (DvrPendingController) ow;
                // Load the next page at the end of the list, unless a search filter is active
                if (!ctl.loadingMore && !ctl.endReached
                        && visibleCount + firstVisible >= totalCount && firstVisible >= 0) {
                    Editable searchText = ((BaseToolbarListBinding) t).searchInput.getText();
                    if (searchText.length() == 0) {
                        // loadingMore is set before fetching so that later scroll events do not
                        // start a second request for the same page.
                        ctl.loadingMore = true;
                        // page is incremented first because fetchComplaints reads it when it
                        // builds the request parameters.
                        ctl.page++;
                        ctl.fetchComplaints();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
