/*
 * Drives a horizontal swipe-to-dismiss drag for the view held by a SwipeDismissBehavior. u records
 * the pointer and the start left edge, g clamps each move around that edge, w fades the view as it
 * moves away, and x decides on release whether to dismiss and settles the view back to its start
 * or one full width to either side. While the view is dragged or settling, v pauses the
 * SnackbarManager timeout of the bar reached through behavior.b, and restores it once the drag
 * goes idle.
 */
package ui.motion;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import bar.TransientBar;

import com.google.android.material.behavior.SwipeDismissBehavior;

import snackbar.SnackbarManager;

import viewsupport.ViewAnimationCompat;
import viewsupport.ViewLayoutCompat;

public final class DismissDragCallback extends android.support.v4.media.session.a_2 {
    /**
     * Left edge at capture time. The clamp, the fade and the dismiss test all measure from it, so
     * u must set it before any of them run.
     */
    public int initialLeft;
    public final SwipeDismissBehavior behavior;
    /**
     * The value -1 means no pointer holds the view. u sets it and x clears it on release.
     */
    public int activePointerId = -1;

    public DismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean G(View child, int pointerId) {
        // A second pointer cannot take over while one is tracked, and behavior.s must also accept
        // the child.
        return (activePointerId == -1 || activePointerId == pointerId)
                && behavior.s(child);
    }

    @Override
    public final int g(@NonNull View child, int left) {
        final boolean isRtl =
                ViewLayoutCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;

        int min;
        int max;

        // Swipe direction 0: start to end, 1: end to start, otherwise any direction
        if (behavior.e == 0) {
            if (isRtl) {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            } else {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }
        } else if (behavior.e == 1) {
            if (isRtl) {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            } else {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
        } else {
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        }
        // Clamps left into [min, max]. With initialLeft 0, width 300, behavior.e 0 and
        // left-to-right layout, the range is [0, 300], so left -40 gives 0 and left 350 gives 300.
        // In right-to-left layout the same case gives [-300, 0].
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int h(@NonNull View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int o(View child) {
        return child.getWidth();
    }

    @Override
    public final void u(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // behavior.d is true only for the length of the requestDisallowInterceptTouchEvent
            // call.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void v(int state) {
        if (behavior.b != null) {
            TransientBar keyboardManager = (TransientBar) behavior.b.target;
            // Drag states: 0 idle, 1 dragging, 2 settling
            if (state != 0) {
                if (state == 1 || state == 2) {
                    SnackbarManager.getInstance().pauseTimeout(keyboardManager.managerCallback);
                }
            } else {
                SnackbarManager.getInstance().restoreTimeoutIfPaused(keyboardManager.managerCallback);
            }
        }
    }

    @Override
    public final void w(@NonNull final View child, final int left, final int top) {
        // Worked fade: width 300 with behavior.f 0.1 and behavior.g 0.6 gives 30 and 180. A
        // distance of 105 then gives fraction 0.5 and alpha 0.5.
        final float startAlphaSwipeDistance = child.getWidth() * behavior.f;
        final float endAlphaSwipeDistance = child.getWidth() * behavior.g;
        final float distance = Math.abs(left - initialLeft);

        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0);
        } else {
            // Standard fade formula normalized to the range of distances
            final float fractionCompleted =
                    (distance - startAlphaSwipeDistance)
                            / (endAlphaSwipeDistance - startAlphaSwipeDistance);

            child.setAlpha(Math.min(Math.max(0f, 1.f - fractionCompleted), 1f));
        }
    }

    @Override
    public final void x(@NonNull View child, float xVelocity, float yVelocity) {
        activePointerId = -1;

        final int childWidth = child.getWidth();

        boolean dismiss;

        int targetLeft;

        if (xVelocity != 0.f) {
            final boolean isRtl =
                    ViewLayoutCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            final int direction = behavior.e;
            // A fling dismisses when it goes the allowed way (2 allows any direction)
            dismiss = direction == 2
                    || (direction == 0 && (isRtl ? xVelocity < 0.f : xVelocity > 0.f))
                    || (direction == 1 && (isRtl ? xVelocity > 0.f : xVelocity < 0.f));
        } else {
            // With no horizontal velocity, the view must have moved at least half its width,
            // rounded, in either direction: width 301 needs 151 pixels.
            dismiss = Math.abs(child.getLeft() - initialLeft)
                    >= Math.round(child.getWidth() * 0.5f);
        }

        if (!dismiss) {
            targetLeft = initialLeft;
        } else if (xVelocity < 0.f || child.getLeft() < initialLeft) {
            targetLeft = initialLeft - childWidth;
        } else {
            targetLeft = initialLeft + childWidth;
        }

        // When settleCapturedViewAt returns true, a PostedTask posted on each animation frame
        // carries the settle on and hides the view at the end if dismiss was true. Otherwise a
        // dismissed view is hidden at once.
        if (behavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
            PostedTask settleRunnable =
                    new PostedTask(behavior, child, dismiss);
            ViewAnimationCompat.postOnAnimation(child, settleRunnable);
        } else if (dismiss && behavior.b != null) {
            behavior.b.hideView(child);
        }
    }
}
