/*
 * Stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart), which is published
 * only on JitPack, which this build cannot reach. Written from its caller
 * app.dashboard.DashboardPresenter, which uses the linear easing as the interpolator of the bar
 * animation.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /**
     * An easing curve, usable wherever an animator takes a TimeInterpolator.
     */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;

    private Easing() {
    }
}
