/*
 * Holds the views of a saved-items list screen plus one layout variable, isEmpty, which says
 * whether there is anything to show. The views are fixed in final fields at construction. isEmpty
 * is a public field, and setIsEmpty both assigns it and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Abstract because the rebind work itself lives in the subclass's executeBindings.
 */
public abstract class AbstractListBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final CardView card;
    public final ImageView image;
    public final ConstraintLayout content;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    public AbstractListBinding(final DataBindingComponent bindingComponent, final View root,
                               final RelativeLayout rootLayout, final CardView card,
                               final ImageView image, final ConstraintLayout content, final RecyclerView list,
                               final Toolbar toolbar, final CustomTextView titleText, final CustomTextView subtitleText) {
        // The trailing 0 is passed unchanged to ViewDataBinding. This binding registers nothing through it.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.card = card;
        this.image = image;
        this.content = content;
        this.list = list;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The layout's isEmpty variable: whether the saved list has nothing to show.
     */
    public boolean isEmpty;

    /**
     * Stores the flag, then requestRebind queues executeBindings for the next frame, so the views
     * change after this returns, not during the call. Assigning the field directly skips that
     * rebind.
     */
    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id, so isEmpty cannot be set through the generic setVariable path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
