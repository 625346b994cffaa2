/*
 * A vertical LinearLayoutManager whose layout pass ends quietly when an IndexOutOfBoundsException
 * is thrown, instead of letting it escape.
 */
package dengue.tracking.system.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that ignores an IndexOutOfBoundsException thrown
 * while laying out its children.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

  public WrapContentLinearLayoutManager() {
    // No context: the layout is vertical and not reversed.
    super(null, VERTICAL, false);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    try {
      // If the exception is caught, the pass stops at the point where it was thrown and nothing is
      // rethrown.
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException e) {
    }
  }

  public WrapContentLinearLayoutManager(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // The XML constructor, which lets LinearLayoutManager read orientation and related settings
    // from the attributes.
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
