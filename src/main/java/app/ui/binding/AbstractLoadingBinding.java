package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.c;
import androidx.databinding.g_2;

/**
 * Exposes two views of the loading layout. Slot 3 feeds container and slot 0 feeds overlay.
 */
public abstract class AbstractLoadingBinding extends g_2 {
    public final LinearLayout container;
    public final RelativeLayout overlay;

    public AbstractLoadingBinding(final c bindingComponent, final View root,
                                  final LinearLayout container, final RelativeLayout overlay) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.overlay = overlay;
    }
}
