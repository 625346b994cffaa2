/*
 * Stand-in for MPAndroidChart's BarData (com.github.PhilJay:MPAndroidChart), which is published
 * only on JitPack, which this build cannot reach. Written from its caller
 * app.dashboard.DashboardPresenter (one data set, bar width); drawn by the BarChart stand-in.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * What a BarChart shows: its data sets and the bar width in x-axis units (1 = the gap between two
 * neighbouring x positions).
 */
public class BarData {
    public final List<BarDataSet> dataSets;
    public float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getEntryCount() {
        int count = 0;
        for (BarDataSet dataSet : dataSets) {
            count += dataSet.entries.size();
        }
        return count;
    }
}
