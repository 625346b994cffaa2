/*
 * Binds a layout holding a RelativeLayout root, a Toolbar and a WebView to WebViewBindingBase,
 * with no data variables. Its dirty-flag methods only track whether a rebind is pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import dengue.tracking.system.R;

public final class WebViewBinding extends WebViewBindingBase  {

    /**
     * Covers slots 1 to 3. The root sits at slot 0 and is passed as rootLayout.
     */
    public static final SparseIntArray viewIndexByIdMap;

    static {
        viewIndexByIdMap = new SparseIntArray();
        viewIndexByIdMap.put(R.id.toolbar, 1);
        viewIndexByIdMap.put(R.id.text, 2);
        viewIndexByIdMap.put(R.id.webview, 3);
    }

    public WebViewBinding(View view) {
        // 4 covers slots 0 to 3.
        this(view, mapBindings((DataBindingComponent) null, view, 4, null, viewIndexByIdMap));
    }
    private WebViewBinding(View view, Object[] bindings) {
        super(null, view, (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
        );
        // rootLayout is assigned in the base constructor, so it is only usable here after super
        // returns.
        this.rootLayout.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending flags only; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
