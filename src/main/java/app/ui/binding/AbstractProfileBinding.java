/*
 * Holds the views of a filterable list screen: image views, two text inputs, text labels, two
 * spinners, a container and a recycler list. A subclass finds each view and passes it in, and the
 * constructor stores it in a final field, so the set is fixed for the life of the binding. Nothing
 * is bound from variables or observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class AbstractProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView avatar;
    public final EditText nameInput;
    public final LinearLayout contentContainer;
    public final CustomTextView label;
    public final AppCompatImageView icon;
    public final EditText searchInput;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView footerText;
    public final Spinner firstSpinner;
    public final RecyclerView list;
    public final Spinner secondSpinner;

    /**
     * The parameters come in same-typed pairs (two Spinner, two EditText, two AppCompatImageView)
     * and four are CustomTextView; swapping any of them in a subclass call still compiles but
     * wires the wrong view.
     */
    public AbstractProfileBinding(final DataBindingComponent bindingComponent, final View root,
                                  final AppCompatImageView avatar, final EditText nameInput,
                                  final LinearLayout contentContainer, final CustomTextView label,
                                  final AppCompatImageView icon, final EditText searchInput,
                                  final CustomTextView titleText, final CustomTextView subtitleText,
                                  final CustomTextView footerText, final Spinner firstSpinner,
                                  final RecyclerView list, final Spinner secondSpinner) {
        // The trailing 0 passes unchanged to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.nameInput = nameInput;
        this.contentContainer = contentContainer;
        this.label = label;
        this.icon = icon;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.firstSpinner = firstSpinner;
        this.list = list;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for any id, because the binding declares no layout variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, since no observable field was registered (count 0), so none can mark the binding
        // dirty.
        return false;
    }
}
