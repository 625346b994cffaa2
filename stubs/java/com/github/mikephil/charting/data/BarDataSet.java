/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart), which is published
 * only on JitPack, which this build cannot reach. Written from its caller
 * app.dashboard.DashboardPresenter (colors, value text colour/size/formatter); drawn by the
 * BarChart stand-in.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import app.formatter.DefaultValueFormatter;
import app.formatter.ValueFormatter;
import app.geometry.Units;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars of one series and how they are drawn. Bar i takes colors[i % colors.size()], and its
 * value text takes valueColors[i % valueColors.size()].
 */
public class BarDataSet {
    public final List<BarEntry> entries;
    public List<Integer> colors = new ArrayList<>();
    public final ArrayList<Integer> valueColors = new ArrayList<>();
    // In pixels; DashboardPresenter converts from dp with Units.dpToPx.
    public float valueTextSize = Units.dpToPx(9f);
    public ValueFormatter valueFormatter = new DefaultValueFormatter(1);

    public BarDataSet(List<BarEntry> entries) {
        this.entries = entries;
        colors.add(Color.DKGRAY);
        valueColors.add(Color.BLACK);
    }
}
