/*
 * Base state for a chart axis: fixed drawing flags, range bounds, label entries and a value
 * formatter. setRange turns a data minimum and maximum plus minOffset and maxOffset into
 * axisMinimum, axisMaximum and axisRange. getFormatter builds a DefaultValueFormatter tied to
 * decimals when needed, and getLongestLabel formats every entry with it to find the widest text.
 * Subclasses may override setRange and read entries, decimals and formatter directly.
 */
package app.chart;

import android.graphics.Color;

import app.formatter.DefaultValueFormatter;
import app.formatter.ValueFormatter;
import app.geometry.Units;

import java.util.ArrayList;

public abstract class AxisBase extends ComponentBase {
    public final int gridColor = Color.GRAY;
    public final float gridLineWidth = 1f;
    public final int axisLineColor = Color.GRAY;
    public final float axisLineWidth = 1f;
    public final boolean drawGridLines = true;
    public final boolean drawAxisLine = true;
    public final boolean drawLabels = true;
    public final boolean drawLimitLines = true;
    public float axisMaximum = 0;
    public float axisMinimum = 0;
    public float axisRange = 0;
    public float[] entries = new float[]{};
    public int labelCount;
    public float granularity = 1f;
    public boolean granularityEnabled = false;
    public ValueFormatter formatter;

    {
        // Runs after ComponentBase's field initializers, so these density-scaled values replace
        // the base defaults.
        textSize = Units.dpToPx(10f);
        xOffset = Units.dpToPx(5f);
        yOffset = Units.dpToPx(5f);
    }

    public final ArrayList limitLines = new ArrayList<>();

    public AxisBase() {
    }

    /**
     * A custom, non-default formatter is kept as is; only a null or DefaultValueFormatter with a
     * stale digit count is replaced.
     */
    public final ValueFormatter getFormatter() {
        // Recreate the default formatter when the decimal count has changed
        if (formatter == null || formatter instanceof DefaultValueFormatter && ((DefaultValueFormatter) formatter).digits != decimals) {
            formatter = new DefaultValueFormatter(decimals);
        }
        ValueFormatter valueFormatter = formatter;
        return valueFormatter;
    }

    /**
     * Returns "" when entries is empty; null results are skipped, and ties keep the earlier label
     * because the comparison is strict.
     */
    public final String getLongestLabel() {
        int i;
        String longest = "";

        for (i = 0; i < entries.length; i++) {
            String text = getFormatter().format(entries[i]);
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }

    /**
     * Example: yMin 5, yMax 5 with zero offsets gives min 4, max 6 and axisRange 2.
     */
    public void setRange(float yMin, float yMax) {
        float min = yMin - this.minOffset;
        float max = yMax + this.maxOffset;
        // Widen an empty range so that min and max never coincide
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }

        this.axisMinimum = min;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - min);
    }

    /**
     * Digit count for the default formatter; changing it makes the next getFormatter call rebuild
     * that formatter.
     */
    public int decimals;
    public final int maxLabelCount = 6;
    public float minOffset = 0f;
    public float maxOffset = 0f;
    public boolean forceLabels = false;
}
