/*
 * Holds final references to a RelativeLayout root, a Toolbar and a WebView passed in by a
 * subclass, and declares no data variables or observable fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class WebViewBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;

    public WebViewBindingBase(androidx.databinding.DataBindingComponent component, View view, android.widget.RelativeLayout rootLayout,
              androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webView) {
        // Zero observable fields, so onFieldChange has nothing to react to and returns false.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
