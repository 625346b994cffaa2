/*
 * Holds the views of a card layout, namely two images, a content row, two cards, an icon and five
 * text views, which a concrete binding passes in through the constructor. The base registers no
 * observables, and its setVariable and onFieldChange overrides accept no variables and watch no
 * fields. It therefore only exposes view references and gives no data for the binding to react to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

public abstract class CardContentBindingBase extends ViewDataBinding {

    public final CustomTextView captionText;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final LinearLayout contentLayout;
    public final CardView topCard;
    public final CardView bottomCard;
    public final AppCompatImageView iconImage;
    public final CustomTextView footerText;
    public final CustomTextView valueText;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    /**
     * Parameter order differs from field declaration order, and subclasses pass views by position.
     * Reordering parameters of the same type would silently swap which view lands in which field.
     */
    public CardContentBindingBase(DataBindingComponent _bindingComponent,
                                  View _root,
                                  ImageView primaryImage,
                                  ImageView secondaryImage,
                                  LinearLayout contentLayout,
                                  CardView topCard,
                                  CardView bottomCard,
                                  AppCompatImageView iconImage,
                                  CustomTextView titleText,
                                  CustomTextView subtitleText,
                                  CustomTextView valueText,
                                  CustomTextView footerText,
                                  CustomTextView captionText) {
        // The final 0 tells ViewDataBinding there are no local observables to track, which matches
        // onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.contentLayout = contentLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller that no variable id is recognised, so setVariable changes nothing
        // here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, a field change never marks this binding dirty.
        return false;
    }
}
