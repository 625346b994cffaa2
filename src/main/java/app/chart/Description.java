/*
 * Chart description component with 8dp text, a fixed right alignment and a default label string.
 */
package app.chart;

import android.graphics.Paint;

import app.geometry.Units;

public final class Description extends ComponentBase {
    {
        textSize = Units.dpToPx(8f);
    }

    public String text = "Description Label";

    @SuppressWarnings("MayBeConstant")
    public final Paint.Align textAlign = Paint.Align.RIGHT;

}
