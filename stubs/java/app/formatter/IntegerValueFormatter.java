/*
 * Stand-in for the no-argument value formatter that DashboardPresenter sets on its bar values and
 * left axis (an MPAndroidChart ValueFormatter subclass; MPAndroidChart is published only on
 * JitPack, which this build cannot reach). Written from that caller: the chart shows complaint
 * counts, so values are drawn as whole numbers.
 */
package app.formatter;

/**
 * Formats a count as a whole number, e.g. 3.0 gives "3".
 */
public class IntegerValueFormatter extends ValueFormatter {

    @Override
    public String format(float value) {
        return String.valueOf(Math.round(value));
    }
}
