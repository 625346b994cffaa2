package helpers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a row of a RecyclerView into a click on that row's view, handed to listener.
 * Scrolls and flings are not taps, so they pass through.
 */
public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public final View.OnClickListener listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, View.OnClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && this.gestureDetector.onTouchEvent(event)) {
            this.listener.onClick(child);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
