/*
 * Stand-in for the value formatter base of MPAndroidChart (com.github.PhilJay:MPAndroidChart),
 * which is published only on JitPack, which this build cannot reach. Written from its callers:
 * app.chart.AxisBase (format(float) for axis labels) and the BarChart stand-in (bar value texts).
 */
package app.formatter;

/**
 * Turns a chart value (an axis position or a bar value) into the text drawn for it.
 */
public abstract class ValueFormatter {

    public abstract String format(float value);
}
