/*
 * Runs one of two deferred jobs, chosen by the constructor. Kind 0 continues a swipe-dismiss
 * settle: it reposts itself on the child's animation each frame while behavior.a keeps settling,
 * then hides the child through behavior.b if done is true. Kind 1 passes the event to the
 * registry's d method at most once, using done as the guard.
 */
package ui.motion;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.m_2;
import androidx.lifecycle.u_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import viewsupport.ViewAnimationCompat;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object subject;
    public final Object source;

    /**
     * Holds the dismiss decision for kind 0. For kind 1 it is the has-run flag and starts false.
     */
    public boolean done;

    public PostedTask(SwipeDismissBehavior behavior, View child, boolean dismiss) {
        this.kind = 0;
        this.subject = behavior;
        this.source = child;
        this.done = dismiss;
    }

    public PostedTask(@NonNull u_2 registry,
                      @NonNull m_2 event) {
        this.kind = 1;
        this.source = registry;
        this.subject = event;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final SwipeDismissBehavior behavior = (SwipeDismissBehavior) subject;
                final View child = (View) source;
                if (behavior.a != null && behavior.a.continueSettling()) {
                    ViewAnimationCompat.postOnAnimation(child, this);
                } else {
                    if (done && behavior.b != null) {
                        behavior.b.hideView(child);
                    }
                }
                break;
            default:
                if (!done) {
                    ((u_2) source).d((m_2) subject);
                    done = true;
                }
        }
    }
}
