/*
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.PhilJay:MPAndroidChart,
 * published only on JitPack, which this build cannot reach). Written from its caller
 * app.dashboard.DashboardPresenter, which gives the x axis one label per bar index.
 */
package app.formatter;

import java.util.Collection;

/**
 * Labels x position i with the i-th string; positions outside the list get "".
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    public final String[] values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values.toArray(new String[0]);
    }

    @Override
    public String format(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }
}
