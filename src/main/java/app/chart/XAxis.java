package app.chart;

import app.geometry.Units;

public final class XAxis extends AxisBase {
    public int labelStep = 1;
    public int labelGroup = 1;

    {
        // Runs after AxisBase's initializer, so this replaces its 5dp yOffset.
        yOffset = Units.dpToPx(4f);
    }

    public XAxis() {
    }
}
