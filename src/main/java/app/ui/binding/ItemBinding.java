package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.g_2;

/**
 * This binding has no viewIndexes map. Only slot 0, the root LinearLayout, is used.
 */
public final class ItemBinding extends g_2 {
    public long dirtyFlags;

    public ItemBinding(final View view) {
        // The size 1 with a null map leaves only the root slot to fill.
        this(view, g_2.R(view, 1, null, null));
    }

    private ItemBinding(final View view, final Object[] bindings) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.T(view);
        this.P();
    }

    @Override
    public final void K() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean N() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void P() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.S();
    }
}
