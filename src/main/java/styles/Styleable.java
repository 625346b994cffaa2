package styles;

import dengue.tracking.system.R;

/**
 * The attribute set the app's text widgets read: index 0 is the font code (default 1).
 */
public final class Styleable {
    public static final int[] CustomFont = R.styleable.CustomFont;

    private Styleable() {
    }
}
