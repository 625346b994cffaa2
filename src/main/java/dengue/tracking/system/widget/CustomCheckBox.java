/*
 * A check box that takes a typeface from FontUtils, chosen by its CustomFont attribute, and adds
 * 10dp to the left compound padding.
 */
package dengue.tracking.system.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import fonts.FontUtils;

import styles.Styleable;

public class CustomCheckBox extends CheckBox {

  public CustomCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.CustomFont);
    // Reads the first CustomFont entry; 1 is used when the attribute is absent.
    int defaultFont = ta.getInt(0, 1);
    // In the layout editor preview the font lookup is skipped and the default typeface stays.
    if (!isInEditMode()) {
      Typeface font = FontUtils.getTypeface(context, defaultFont);
      if (font != null) {
        setTypeface(font);
      }

    }
    // The TypedArray must not be used after it is recycled.
    ta.recycle();
  }

  @Override
  public int getCompoundPaddingLeft() {
    float scale = getResources().getDisplayMetrics().density;
    // Converts 10dp to pixels with rounding: at density 2.0, 10 × 2.0 + 0.5 = 20.5, which becomes
    // 20 px; at 1.5 it gives 15 px.
    return super.getCompoundPaddingLeft() + (int) (10.0f * scale + 0.5f);
  }
}
