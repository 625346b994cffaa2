/*
 * Animates a view's height: mode 0 grows it from zero to targetHeight and then switches it to wrap
 * content; any other mode shrinks it from targetHeight to zero and then hides it with GONE. Each
 * frame sets the layout height and requests layout.
 */
package app.dengue.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewHeightAnimation extends Animation {
    public final int animationMode;
    public final View view;
    public final int targetHeight;

    public ViewHeightAnimation(View view, int targetHeight, int animationMode) {
        this.animationMode = animationMode;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final boolean willChangeBounds() {
        switch (this.animationMode) {
            default:
        }
        return true;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.animationMode) {
            case 0:
                // Expand: grow to the target height, then wrap content when finished
                View view = this.view;
                view.getLayoutParams().height = interpolatedTime == 1.0f ? -2 : (int) (this.targetHeight * interpolatedTime);
                view.requestLayout();
                break;
            default:
                // Collapse: shrink from the target height, then hide when finished
                View view2 = this.view;
                if (interpolatedTime == 1.0f) {
                    view2.setVisibility(View.GONE);
                } else {
                    // Example: targetHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150 px.
                    view2.getLayoutParams().height = targetHeight - ((int) (targetHeight * interpolatedTime));
                    view2.requestLayout();
                }
        }
    }
}
