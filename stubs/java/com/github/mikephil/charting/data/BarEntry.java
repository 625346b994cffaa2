/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart), which is published
 * only on JitPack, which this build cannot reach. Written from its caller
 * app.dashboard.DashboardPresenter; drawn by the BarChart stand-in.
 */
package com.github.mikephil.charting.data;

/**
 * One bar: x is its position on the x axis (the label index), y its height.
 */
public class BarEntry {
    public final float x;
    public final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
