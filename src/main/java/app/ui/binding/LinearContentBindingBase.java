package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.c;
import androidx.databinding.g_2;

/**
 * Base for a layout whose only kept view is its root LinearLayout.
 */
public abstract class LinearContentBindingBase extends g_2 {

    public final LinearLayout rootLayout;

    public LinearContentBindingBase(c _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
