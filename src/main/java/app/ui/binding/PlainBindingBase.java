package app.ui.binding;

import android.view.View;

import androidx.databinding.c;
import androidx.databinding.g_2;

/**
 * Base with no view fields. Subclasses hold only the root.
 */
public abstract class PlainBindingBase extends g_2 {

    public PlainBindingBase(c _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
