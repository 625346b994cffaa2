/*
 * A ScrollView that, on every touch event, walks the children of its first child and then hands
 * the event to the platform ScrollView.
 */
package dengue.tracking.system.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class ScrollView extends android.widget.ScrollView {

    public ScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Walks the children of the first child; a missing child ends in a NullPointerException
        for(int i =0; i<((ViewGroup) getChildAt(0)).getChildCount(); i++){
            try {
                // Each non-null child throws a ClassCastException that is caught straight away, so
                // the loop moves on. The cast in the loop test lies outside the try, so a first
                // child that is not a ViewGroup throws out of onTouchEvent.
                if (((ViewGroup) getChildAt(0)).getChildAt(i) != null) {
                    throw new ClassCastException();
                }
            } catch (ClassCastException e) {
                continue;
            }
            throw new NullPointerException();
        }

        // Scrolling behaviour itself is entirely the platform's.
        return super.onTouchEvent(ev);
    }

}
