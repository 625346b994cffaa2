/*
 * Keeps link navigation inside the WebView, with a loading dialog from AppUtils shown for each
 * page the user follows. The dialog is dismissed when a page finishes or when a load error is
 * reported.
 */
package app.tpv.audit;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dengue.helpers.AppUtils;

import dengue.tracking.system.activity.WebViewActivity;

/**
 * WebViewActivityClient: Custom WebViewClient for WebViewActivity.
 * Handles page loading, errors, and navigation within WebView.
 */
public final class WebViewActivityClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebViewActivityClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView web, String link) {
        // The dialog appears before loading starts and stays up until a finish or error callback
        // dismisses it.
        AppUtils.showLoadingDialog();
        web.loadUrl(link);
        // Returning true tells the WebView the app has handled the URL, so it does not start a
        // second load of the same link.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        AppUtils.dismissLoadingDialog();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Dismissing here as well keeps the dialog from staying on screen when a load fails.
        AppUtils.dismissLoadingDialog();
    }
}
