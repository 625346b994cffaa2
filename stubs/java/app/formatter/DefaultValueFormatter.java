/*
 * Stand-in for MPAndroidChart's default formatter (com.github.PhilJay:MPAndroidChart, published
 * only on JitPack, which this build cannot reach). Written from its caller app.chart.AxisBase,
 * which creates it with the axis' decimal count and compares that count with digits.
 */
package app.formatter;

import java.text.DecimalFormat;

/**
 * Formats with grouping and a fixed number of decimals, e.g. digits 1 gives "1,234.5".
 */
public class DefaultValueFormatter extends ValueFormatter {
    public final int digits;
    public final DecimalFormat decimalFormat;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder pattern = new StringBuilder("###,###,##0");
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.decimalFormat = new DecimalFormat(pattern.toString());
    }

    @Override
    public String format(float value) {
        return decimalFormat.format(value);
    }
}
