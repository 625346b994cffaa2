/*
 * Shared settings for every chart component: enabled flag, text offsets, pixel text size and a
 * fixed black text color.
 */
package app.chart;

import android.graphics.Color;

import app.geometry.Units;

public abstract class ComponentBase {

    public boolean enabled = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public float textSize = Units.dpToPx(10f);
    public final int textColor = Color.BLACK;

    public ComponentBase() {
    }

}
