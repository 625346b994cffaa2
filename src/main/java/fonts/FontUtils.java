package fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces behind the CustomFont attribute of the app's text widgets: code 1 (the default)
 * is the regular face and code 2 the bold one, both from the system's sans-serif family.
 */
public final class FontUtils {
    private FontUtils() {
    }

    public static Typeface getTypeface(Context context, int code) {
        return code == 2 ? Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD) : Typeface.SANS_SERIF;
    }
}
