package app.callback;

/**
 * Pairs two objects under a variant for the lists that hand it on; the readers cast object and to
 * back to what the variant put there. Variant 0: the OfflineComplaintPresenter and the rows'
 * one-element expanded flag (boolean[]), given to OfflineComplaintAdapter. Variant 2: the
 * LocationForm and the hotspot picker Dialog, read by HotspotViewHolder. Variant 11: the
 * TpvAuditActivity and the department filter Dialog, read by HotspotUpdateClickListener. The
 * library roles are kept apart in ActionDispatcherLibraryRoles.
 */
public final class ActionDispatcher {
    public final int variant;
    public final Object object;
    public final Object to;

    public ActionDispatcher(Object obj, int i, Object obj2) {
        this.variant = i;
        this.object = obj;
        this.to = obj2;
    }
}
