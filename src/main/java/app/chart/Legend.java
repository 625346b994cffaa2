/*
 * Legend component holding fixed layout constants (alignment, orientation and direction codes,
 * form size, spacing between forms, text and entries, a 0.95 size fraction, at most 4 entries)
 * together with mutable layout results: the needed width and height and the computed label,
 * label-size and line lists. The entries array starts empty, and the initializer rescales text
 * size and offsets from dp to pixels.
 */
package app.chart;

import app.geometry.Units;

import java.util.ArrayList;

public final class Legend extends ComponentBase {
    public final int horizontalAlignment = 1;
    public final int verticalAlignment = 3;
    public final int orientation = 1;
    public final int direction = 1;
    public final int maxEntries = 4;
    public final float formSize = 8f;
    public final float formToTextSpace = 3f;
    public final float stackSpace = 6f;
    public final float xEntrySpace = 5f;
    public final float yEntrySpace = 3f;
    public final float maxSizePercent = 0.95f;
    public float neededWidth = 0.0f;
    public float neededHeight = 0.0f;
    public final ArrayList calculatedLabels = new ArrayList<>(16);
    public final ArrayList calculatedLabelSizes = new ArrayList<>(16);
    public final ArrayList calculatedLines = new ArrayList<>(16);

    {
        textSize = Units.dpToPx(10f);
        xOffset = Units.dpToPx(5f);
        yOffset = Units.dpToPx(3f);
    }

    public LegendEntry[] entries = {};

}
