/*
 * X axis with a top or bottom position code, defaulting to top, plus label step and group counts,
 * using 4dp vertical offset.
 */
package app.chart;

import app.geometry.Units;

public final class XAxis extends AxisBase {
    public static final int POSITION_TOP = 1;
    public static final int POSITION_BOTTOM = 2;
    public int position = POSITION_TOP;
    public int labelStep = 1;
    public int labelGroup = 1;

    {
        yOffset = Units.dpToPx(4f);
    }

    public XAxis() {
    }
}
