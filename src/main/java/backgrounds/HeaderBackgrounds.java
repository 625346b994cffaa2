package backgrounds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import dengue.tracking.system.R;

/**
 * Backgrounds of a category header on the home list: one while its tag list is open, one while it
 * is closed. They are the same drawables CategoryExpandHolder loads through Resources on older
 * systems.
 */
public final class HeaderBackgrounds {

    private HeaderBackgrounds() {
    }

    public static Drawable collapsedBackground(Context context) {
        return context.getDrawable(R.drawable.bg_state_inactive);
    }

    public static Drawable expandedBackground(Context context) {
        return context.getDrawable(R.drawable.bg_state_active);
    }
}
