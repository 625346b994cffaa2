/*
 * Abstract ConstraintLayout that also implements MapViewDelegate, exposing DEFAULT_STATE as 0 and
 * the context-and-attributes constructor used for layout inflation.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;

import app.widgets.MapViewDelegate;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements MapViewDelegate {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  protected BaseConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
