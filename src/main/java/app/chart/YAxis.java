/*
 * Y axis that pads its range by fixed percentages and measures how wide its labels need to be.
 * Unlike the base class, setRange ignores minOffset and maxOffset and adds 10% of the data range
 * below and above. calcTextWidth sets the paint's text size, measures the longest formatted label
 * and adds xOffset on both sides, capped by maxWidthDp when that is finite.
 */
package app.chart;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import app.geometry.Units;

public final class YAxis extends AxisBase {
    public final float topSpacePercent = 10f;
    public final float bottomSpacePercent = 10f;
    public final boolean drawBottomLabels = true;
    public final boolean drawTopLabels = true;
    public final int minLabelCount = 1;
    public final float maxWidthDp = Float.POSITIVE_INFINITY;

    /**
     * Changes the paint's text size as a side effect. Example: xOffset 5px and a label measuring
     * 30.7px give 30 + 10 = 40; with the infinite default limit the result stays 40.
     */
    public final float calcTextWidth(Paint paint) {
        paint.setTextSize(this.textSize);
        String longest = this.getLongestLabel();
        DisplayMetrics metrics = Units.displayMetrics;
        // The measured width is truncated to whole pixels before the offsets are added.
        float textWidth = (float) ((int) paint.measureText(longest));

        float width = this.xOffset * 2.0F + textWidth;
        float maxw = this.maxWidthDp;
        // A finite positive limit is given in dp
        if (maxw > 0.0F && maxw != Float.POSITIVE_INFINITY) {
            maxw = Units.dpToPx(maxw);
        }

        return Math.max(0.0F, Math.min(width, maxw > 0.0 ? maxw : width));
    }

    public final int fixedLabelCount;

    @Override
    public final void setRange(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;

        if (Math.abs(max - min) == 0f) {
            min = min - 1f;
            max = max + 1f;
        }

        float range = Math.abs(max - min);
        // Example: data 0 to 50 gives range 50, so 5 is added below and above, an axis from -5 to
        // 55 and axisRange 60.
        float minOffset = range / 100f * this.bottomSpacePercent;
        float maxOffset = range / 100f * this.topSpacePercent;

        this.axisMinimum = min - minOffset;
        this.axisMaximum = max + maxOffset;
        this.axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    /**
     * Sets yOffset to zero after the base initializer's dp value; labelCount is stored only as
     * fixedLabelCount.
     */
    public YAxis(int labelCount) {
        super();
        this.yOffset = 0.0f;
        this.fixedLabelCount = labelCount;
    }
}
