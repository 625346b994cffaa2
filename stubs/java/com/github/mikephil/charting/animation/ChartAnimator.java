/*
 * Stand-in for MPAndroidChart's ChartAnimator (com.github.PhilJay:MPAndroidChart), which is
 * published only on JitPack, which this build cannot reach. Written from its caller
 * app.dashboard.DashboardPresenter, which animates the "phaseY" property with an ObjectAnimator and
 * redraws the chart through updateListener.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Holds the animation phase the chart multiplies its bar heights by (0 = flat, 1 = full height).
 */
public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    public float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    // Called by ObjectAnimator for the property "phaseY".
    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
