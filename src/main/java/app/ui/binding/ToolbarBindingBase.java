package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.c;
import androidx.databinding.g_2;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Base holding a toolbar and two text views. The constructor takes the toolbar first, then title,
 * then subtitle.
 */
public abstract class ToolbarBindingBase extends g_2 {

    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final Toolbar toolbar;

    public ToolbarBindingBase(c _bindingComponent, View _root, Toolbar toolbar, CustomTextView titleText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
