/*
 * Binding base for a screen with an image, a header row, a RecyclerView, a footer layout and a
 * title text, filled in by a subclass such as RecyclerListBinding. It registers no observables,
 * and setVariable and onFieldChange both return false, so the base itself schedules no rebind from
 * data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;
    public final CustomTextView titleText;

    public RecyclerBindingBase(DataBindingComponent _bindingComponent,
                               View _root,
                               ImageView imageView,
                               LinearLayout headerLayout,
                               RecyclerView recyclerView,
                               LinearLayout footerLayout,
                               CustomTextView titleText) {
        // Zero local observables, matching onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False signals that no variable id is recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
