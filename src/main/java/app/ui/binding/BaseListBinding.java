package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Field holder for a list layout with a title and a subtitle.
 */
public abstract class BaseListBinding extends androidx.databinding.g_2 {
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * The titleText and subtitleText parameters have the same type, so swapping them still
     * compiles.
     */
    public BaseListBinding(androidx.databinding.c _bindingComponent, View _root, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
