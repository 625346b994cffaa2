/*
 * Holds a two-card layout's views under positional names and again under alias names, for a
 * subclass that finds and supplies the views. The constructor passes the root to ViewDataBinding
 * with no observed fields. It then stores each argument once in its positional field and again in
 * every alias that points to it, so aliases and positional fields refer to the very same view
 * objects. No layout variable or observable field is handled: setVariable and onFieldChange both
 * decline.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class BaseCardsBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final CustomTextView labelFirst;
    public final CustomTextView labelSecond;

    /*
     * The same views under the names the larvae case submission's code uses: "after" is the first
     * card, "before" the second; the rows are the photo placeholders, the third row holds both.
     */
    public final CardView afterCard;
    public final CardView afterImageCard;
    public final CardView beforeCard;
    public final ImageView afterImageView;
    public final ImageView afterImage;
    public final ImageView beforeImageView;
    public final ImageView beforeImage;
    public final LinearLayout afterDeleteButton;
    public final LinearLayout afterPlaceholder;
    public final LinearLayout beforeDeleteButton;
    public final LinearLayout beforePlaceholder;
    public final LinearLayout hintView;
    public final LinearLayout imageContainer;
    public final CustomTextView afterLabel;
    public final CustomTextView label;
    public final CustomTextView beforeLabel;
    /**
     * Arguments come in the order two cards, two images, three rows, two labels, and each is
     * stored exactly as given, so a subclass must keep this order; a swapped pair of same-typed
     * views would compile and silently bind the wrong view.
     */
    public BaseCardsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CardView cardFirst, CardView cardSecond, ImageView imageFirst, ImageView imageSecond, LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird, CustomTextView labelFirst, CustomTextView labelSecond) {
        // The 0 is the number of local observable fields, so nothing is ever registered for change
        // tracking here.
        super(_bindingComponent, _root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        // Each alias gets the same object as its positional field, e.g. afterCard, afterImageCard
        // and cardFirst are one view, so a visibility or listener set through one name shows
        // through all three.
        this.afterCard = cardFirst;
        this.afterImageCard = cardFirst;
        this.beforeCard = cardSecond;
        this.afterImageView = imageFirst;
        this.afterImage = imageFirst;
        this.beforeImageView = imageSecond;
        this.beforeImage = imageSecond;
        this.afterDeleteButton = rowFirst;
        this.afterPlaceholder = rowFirst;
        this.beforeDeleteButton = rowSecond;
        this.beforePlaceholder = rowSecond;
        this.hintView = rowThird;
        this.imageContainer = rowThird;
        this.afterLabel = labelFirst;
        this.label = labelSecond;
        this.beforeLabel = labelSecond;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports that this layout accepts no variable id, whatever value is
        // passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False requests no rebind, which matches having registered no observable fields.
        return false;
    }
}
