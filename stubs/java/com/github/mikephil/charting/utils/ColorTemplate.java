/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.PhilJay:MPAndroidChart), which is
 * published only on JitPack, which this build cannot reach. Written from its caller
 * app.dashboard.DashboardPresenter, which reads one colour constant.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    /**
     * The colour value that stands for "no colour".
     */
    public static final int COLOR_NONE = Color.TRANSPARENT;

    private ColorTemplate() {
    }
}
