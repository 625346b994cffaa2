/*
 * Exposes eleven views of a card layout as final fields that callers fill and read directly: two
 * image views, the card, a row layout and seven text views. Nothing is bound through variables.
 * setVariable and onFieldChange return false for every id, and the observed-field count passed to
 * the base is defaultFlags.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class DetailCardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Zero, passed to the base constructor as the number of observed fields.
     */
    public static final int defaultFlags = 0;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final CardView cardView;
    public final CustomTextView headerView;
    public final CustomTextView infoView;
    public final LinearLayout detailsLayout;
    public final CustomTextView labelView;
    public final CustomTextView valueView;
    public final CustomTextView amountView;
    public final CustomTextView statusView;
    public final CustomTextView dateView;
    
    /**
     * The parameter order differs from the field declaration order (detailsLayout comes before
     * infoView), and subclasses must pass views in parameter order.
     */
    public DetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, CardView cardView, CustomTextView headerView, LinearLayout detailsLayout, CustomTextView infoView, CustomTextView labelView, CustomTextView valueView, CustomTextView amountView, CustomTextView statusView, CustomTextView dateView) {
        super(bindingComponent, root, defaultFlags);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardView = cardView;
        this.headerView = headerView;
        this.detailsLayout = detailsLayout;
        this.infoView = infoView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.dateView = dateView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
