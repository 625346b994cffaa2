/*
 * Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart), which is published
 * only on JitPack, which this build cannot reach. Written from its callers: the DVR dashboard
 * layout (MainDrawerBinding / BaseDrawerBinding hold it as the view "chart") and
 * app.dashboard.DashboardPresenter (data, axes, description, animation, clear). The axes and the
 * description are the tree's own chart component copies in app.chart, their labels come from the
 * formatters in app.formatter, and the content area is kept in app.geometry.ViewPortHandler.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.chart.AxisBase;
import app.chart.Description;
import app.chart.XAxis;
import app.chart.YAxis;
import app.geometry.Units;
import app.geometry.ViewPortHandler;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws the bars of its BarData (one drawRect per entry, scaled to the largest value), grid lines
 * and labels for the left (and, if enabled, right) axis, one x-axis label per x position from the
 * x axis' formatter, each bar's value above it, and the description text.
 */
public class BarChart extends View {
    public String noDataText = "No chart data available.";
    public BarData data;
    public boolean fitBars = false;
    public boolean doubleTapToZoomEnabled = true;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(6);
    private final YAxis axisRight = new YAxis(6);
    private Description description = new Description();
    private final ChartAnimator animator = new ChartAnimator(animation -> invalidate());
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    // Kept for the callers; this chart has no zoom.
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    /**
     * Drops the data; the chart then shows noDataText.
     */
    public void clear() {
        data = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextSize(Units.dpToPx(12f));
            textPaint.setColor(Color.GRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        // Value range: from 0 to the largest bar plus the axis' top space.
        float yMax = 0f;
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (BarDataSet dataSet : data.dataSets) {
            for (BarEntry entry : dataSet.entries) {
                yMax = Math.max(yMax, entry.y);
                xMin = Math.min(xMin, entry.x);
                xMax = Math.max(xMax, entry.x);
            }
        }
        yMax += yMax * axisLeft.topSpacePercent / 100f;
        if (yMax <= 0f) {
            yMax = 1f;
        }
        // With fitBars the first and last bars are shown whole, otherwise they are cut at their
        // centres, as the x range then ends at the outer entries.
        float halfBar = data.barWidth / 2f;
        if (fitBars || xMin == xMax) {
            xMin -= halfBar;
            xMax += halfBar;
        }
        setAxisLabels(axisLeft, yMax);
        setAxisLabels(axisRight, yMax);

        // Content area: room for the axis labels on the sides, the x labels and the description.
        float xLabelHeight = xAxis.enabled && xAxis.drawLabels ? xAxis.textSize + xAxis.yOffset : 0f;
        boolean xLabelsBottom = xAxis.position == XAxis.POSITION_BOTTOM;
        boolean showDescription = description != null && description.enabled && !TextUtils.isEmpty(description.text);
        float left = getPaddingLeft() + axisWidth(axisLeft);
        float right = getWidth() - getPaddingRight() - axisWidth(axisRight);
        float top = getPaddingTop() + (xLabelsBottom ? 0f : xLabelHeight) + Units.dpToPx(14f);
        float bottom = getHeight() - getPaddingBottom() - (xLabelsBottom ? xLabelHeight : 0f)
                - (showDescription ? description.textSize + description.yOffset : 0f);
        RectF content = viewPortHandler.contentRect;
        content.set(left, top, right, bottom);
        float xScale = content.width() / (xMax - xMin);

        // Grid lines and labels of the value axes.
        for (float value : axisLeft.entries) {
            float y = content.bottom - value / yMax * content.height();
            if (axisLeft.drawGridLines) {
                linePaint.setColor(axisLeft.gridColor);
                linePaint.setStrokeWidth(axisLeft.gridLineWidth);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            drawAxisLabel(canvas, axisLeft, value, content.left - axisLeft.xOffset, y, Paint.Align.RIGHT);
            drawAxisLabel(canvas, axisRight, value, content.right + axisRight.xOffset, y, Paint.Align.LEFT);
        }

        // The bars, each with its value above it; the height follows the animation phase.
        for (BarDataSet dataSet : data.dataSets) {
            for (int i = 0; i < dataSet.entries.size(); i++) {
                BarEntry entry = dataSet.entries.get(i);
                float barLeft = content.left + (entry.x - halfBar - xMin) * xScale;
                float barRight = barLeft + data.barWidth * xScale;
                float barTop = content.bottom - entry.y / yMax * content.height() * animator.phaseY;
                barPaint.setColor(dataSet.colors.get(i % dataSet.colors.size()));
                canvas.drawRect(Math.max(barLeft, content.left), barTop, Math.min(barRight, content.right), content.bottom, barPaint);
                textPaint.setTextSize(dataSet.valueTextSize);
                textPaint.setColor(dataSet.valueColors.get(i % dataSet.valueColors.size()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(dataSet.valueFormatter.format(entry.y), (barLeft + barRight) / 2f, barTop - Units.dpToPx(4f), textPaint);
            }
        }

        // Axis lines.
        if (xAxis.enabled && xAxis.drawAxisLine) {
            linePaint.setColor(xAxis.axisLineColor);
            linePaint.setStrokeWidth(xAxis.axisLineWidth);
            float y = xLabelsBottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.enabled && axisLeft.drawAxisLine) {
            linePaint.setColor(axisLeft.axisLineColor);
            linePaint.setStrokeWidth(axisLeft.axisLineWidth);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }

        // One x label per granularity step, from the x axis' formatter (IndexAxisValueFormatter
        // gives the label of that bar index).
        if (xAxis.enabled && xAxis.drawLabels) {
            textPaint.setTextSize(xAxis.textSize);
            textPaint.setColor(xAxis.textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float step = xAxis.granularityEnabled ? Math.max(1f, xAxis.granularity) : 1f;
            float labelY = xLabelsBottom ? content.bottom + xAxis.yOffset + xAxis.textSize : content.top - Units.dpToPx(14f) - xAxis.yOffset;
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                canvas.drawText(xAxis.getFormatter().format(x), content.left + (x - xMin) * xScale, labelY, textPaint);
            }
        }

        if (showDescription) {
            textPaint.setTextSize(description.textSize);
            textPaint.setColor(description.textColor);
            textPaint.setTextAlign(description.textAlign);
            canvas.drawText(description.text, getWidth() - getPaddingRight() - description.xOffset, getHeight() - getPaddingBottom() - description.yOffset, textPaint);
        }
    }

    /**
     * Puts the label values of a value axis into its entries: from 0 up to max in a round step
     * (1, 2 or 5 times a power of ten) that gives at most fixedLabelCount steps, and never a step
     * below the granularity when that is enabled.
     */
    private static void setAxisLabels(YAxis axis, float max) {
        float rawStep = max / Math.max(1, axis.fixedLabelCount);
        if (axis.granularityEnabled) {
            rawStep = Math.max(rawStep, axis.granularity);
        }
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(rawStep)));
        float normalized = rawStep / magnitude;
        float step = (normalized <= 1f ? 1f : normalized <= 2f ? 2f : normalized <= 5f ? 5f : 10f) * magnitude;
        int count = (int) Math.floor(max / step) + 1;
        axis.entries = new float[count];
        for (int i = 0; i < count; i++) {
            axis.entries[i] = i * step;
        }
        axis.axisMinimum = 0f;
        axis.axisMaximum = max;
        axis.axisRange = max;
    }

    private float axisWidth(YAxis axis) {
        return axis.enabled && axis.drawLabels ? axis.calcTextWidth(textPaint) : Units.dpToPx(8f);
    }

    private void drawAxisLabel(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        if (!axis.enabled || !axis.drawLabels) {
            return;
        }
        textPaint.setTextSize(axis.textSize);
        textPaint.setColor(axis.textColor);
        textPaint.setTextAlign(align);
        canvas.drawText(axis.getFormatter().format(value), x, y + axis.textSize / 3f, textPaint);
    }
}
