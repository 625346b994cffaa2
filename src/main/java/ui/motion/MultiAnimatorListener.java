/*
 * Serves as one animator listener whose kind picks both the target's type and the reaction, so
 * each kind must be paired with a target of the matching class or the cast throws. Kinds 0 and 1
 * clear fields on the target when the animation ends, and kind 1 also does so on cancel. Kind 2
 * signals an AnimatedTransition and detaches. Kind 3 tints an AnimatedIconDrawable from its
 * checkbox callbacks at start and end. Any other kind restarts a ViewController's animator when
 * the animation ends.
 */
package ui.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import checkbox.CheckBoxAnimationCallback;
import checkbox.TintableCheckBox;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import controller.ViewController;

import drawable.AnimatedIconDrawable;

import java.util.ArrayList;

import tinting.DrawableTint;

import transition.AnimatedTransition;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public MultiAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 1:
                final ActionBarOverlayLayout overlay = (ActionBarOverlayLayout) target;
                // On cancel this clears the same two fields as on end. A cancelled animator also
                // reports its end, so the values are simply set again.
                overlay.J = null;
                overlay.t = false;
                break;
            default:
                super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                break;
            case 1:
                final ActionBarOverlayLayout overlay = (ActionBarOverlayLayout) target;
                overlay.J = null;
                overlay.t = false;
                break;
            case 2:
                final AnimatedTransition drawer = (AnimatedTransition) target;
                drawer.onTransitionEnd();
                // Removing itself after onTransitionEnd stops this listener from firing again if
                // the same animator is started later.
                animation.removeListener(this);
                break;
            case 3:
                final AnimatedIconDrawable menuItemView = (AnimatedIconDrawable) target;
                // Iterates a copy of animationCallbacks, so the loop does not see changes made to
                // that list while it runs. Each non-null tint replaces the previous one, so the
                // last callback with a tint decides the result.
                final ArrayList items = new ArrayList<>(menuItemView.animationCallbacks);
                final int len = items.size();
                for (int i = 0; i < len; i++) {
                    TintableCheckBox itemInfo = ((CheckBoxAnimationCallback) items.get(i)).checkBox;
                    ColorStateList tint = itemInfo.buttonTint;
                    if (tint != null) {
                        DrawableTint.setTintList(menuItemView, tint);
                    }
                }
                break;
            default:
                final ViewController context = (ViewController) target;
                // Any kind other than 0 to 3 lands here and needs a ViewController target.
                // resetCycle runs before the animator is started again.
                context.resetCycle();
                context.animator.start();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 3:
                final AnimatedIconDrawable menuItemView = (AnimatedIconDrawable) target;
                final ArrayList items = new ArrayList<>(menuItemView.animationCallbacks);
                final int len = items.size();
                for (int i = 0; i < len; i++) {
                    TintableCheckBox itemInfo = ((CheckBoxAnimationCallback) items.get(i)).checkBox;
                    ColorStateList tint = itemInfo.buttonTint;
                    if (tint != null) {
                        // At start the tint is the single color for the checkbox's checkedState,
                        // falling back to the list's default color. At end the whole list is
                        // applied instead.
                        int color = tint.getColorForState(itemInfo.checkedState, tint.getDefaultColor());
                        DrawableTint.setTint(menuItemView, color);
                    }
                }
                break;
            default:
                super.onAnimationStart(animation);
        }

    }
}
