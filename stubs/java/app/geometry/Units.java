/*
 * Stand-in for the dp/px helper of MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is
 * published only on JitPack, which this build cannot reach. The tree's chart component copies
 * (app/chart/*) name it app.geometry.Units; it is written from those callers (dpToPx,
 * displayMetrics) and from DashboardPresenter (dpToPx for the value text size).
 */
package app.geometry;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Units {
    /**
     * The system display metrics, so sizes can be converted before any chart view exists.
     */
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private Units() {
    }

    public static float dpToPx(float dp) {
        return dp * displayMetrics.density;
    }
}
