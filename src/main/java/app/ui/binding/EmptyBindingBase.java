package app.ui.binding;

import android.view.View;

import androidx.databinding.c;
import androidx.databinding.g_2;

/**
 * Base with no view fields. Subclasses hold only the root.
 */
public abstract class EmptyBindingBase extends g_2 {

    public EmptyBindingBase(c _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
