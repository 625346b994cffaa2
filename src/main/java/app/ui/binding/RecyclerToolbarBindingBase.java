/*
 * Binding base that holds a RecyclerView, a ConstraintLayout, a Toolbar and a title text passed in
 * by a subclass. The constructor registers zero observables, and the overrides reject every
 * variable and field change, so the base only keeps view references.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class RecyclerToolbarBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final CustomTextView titleText;

    public RecyclerToolbarBindingBase(DataBindingComponent _bindingComponent,
                                      View _root,
                                      RecyclerView recyclerView,
                                      ConstraintLayout contentLayout,
                                      Toolbar toolbar,
                                      CustomTextView titleText) {
        // Zero observables, so onFieldChange below never has a change to report.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so setVariable changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
