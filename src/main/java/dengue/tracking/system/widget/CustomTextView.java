/*
 * A TextView whose typeface comes from FontUtils, chosen by the CustomFont attribute, except in
 * the layout editor preview.
 */
package dengue.tracking.system.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import fonts.FontUtils;

import styles.Styleable;

public class CustomTextView extends TextView {

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.CustomFont);
    // Reads the first CustomFont entry; 1 is used when the attribute is not set.
    int defaultFont = ta.getInt(0, 1);

    if (!isInEditMode()) {
      Typeface font = FontUtils.getTypeface(context, defaultFont);
      if (font != null) {
        setTypeface(font);
      }

    }

    // Recycled only after the value has been read.
    ta.recycle();
  }

}
