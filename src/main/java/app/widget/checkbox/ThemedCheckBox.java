/*
 * A checkbox whose button can be tinted with colors derived from three theme attributes, one per
 * combination of enabled and checked state. The constructor wraps the context in a theme overlay,
 * applies an explicit tint from attribute index 0 and reads the theme-color flag from index 1.
 * When the flag is set, onAttachedToWindow applies the derived tint only if the button has no tint
 * list. The derived ColorStateList is built once and kept in tintList.
 */
package app.widget.checkbox;

import compat.CompoundButtonTint;

import dengue.tracking.system.R;
import theme.StyledAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import widget.CompatCheckBox;

/**
 * CheckBox subclass that supports theme-aware tinting.
 */
public final class ThemedCheckBox extends CompatCheckBox {

    public static final int[][] stateList;

    static {
        // Rows pair by index with the colors in getMaterialThemeColorsTintList; ColorStateList
        // uses the first row that matches the view's state, so the order sets priority.
        stateList = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked},
        };
    }

    public boolean useThemeColors;
    public ColorStateList tintList;

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(overlay.ThemeOverlay.wrap(context, attrs, 2130969516, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

        Context context2 = getContext();

        TypedArray a = StyledAttributes.obtain(
                context2,
                attrs,
                res.Styleables.checkBox,
                2130969516,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        );
        if (a.hasValue(0)) {
            tint.TintUtils.setButtonTint(this, resources.ResourceColors.getColorStateList(context2, a, 0));
        }
        useThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call and reused afterwards.
        if (tintList == null) {
            int[] colorStateList = new int[4];
            int colorControlActivated = tint.TintUtils.resolveColor(this, 2130968877);
            int colorOnSurface = tint.TintUtils.resolveColor(this, 2130968835);
            int colorSurface = tint.TintUtils.resolveColor(this, 2130968854);
            // Each color comes from TintUtils.blend with a color, a fraction and a base color: 1.0
            // for enabled and checked, 0.54 for enabled and unchecked, and 0.38 for both disabled
            // rows.
            colorStateList[0] = tint.TintUtils.blend(colorControlActivated, 1.0F, colorOnSurface);
            colorStateList[1] = tint.TintUtils.blend(colorOnSurface, 0.54F, colorSurface);
            colorStateList[2] = tint.TintUtils.blend(colorOnSurface, 0.38F, colorSurface);
            colorStateList[3] = tint.TintUtils.blend(colorOnSurface, 0.38F, colorSurface);
            tintList = new ColorStateList(stateList, colorStateList);
        }

        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useThemeColors) {
            // From API 21 the tint is read through CompoundButtonTint, and below that from the
            // support tint list; only a null result lets the theme colors be applied.
            ColorStateList supportButtonTintList = (Build.VERSION.SDK_INT >= 21) ? CompoundButtonTint.getButtonTintList(this) : getSupportButtonTintList();
            if (supportButtonTintList == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        useThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            tint.TintUtils.setButtonTint(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off sets the button tint to null, including a tint that came from
            // XML.
            tint.TintUtils.setButtonTint(this, null);
        }
    }
}
