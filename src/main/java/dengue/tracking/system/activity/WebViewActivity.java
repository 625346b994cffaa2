/*
 * Shows the app's help guide. A PDF address built from CommonUtils.userName and a fixed asset path
 * is opened in a WebView through the Google Docs viewer, under a toolbar titled Help. Downloads
 * and page navigation are handed to GuideDownloadListener and WebViewActivityClient.
 */
package dengue.tracking.system.activity;

import app.ui.binding.WebViewBindingBase;

import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.R;
import util.FileNameUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dengue.tracking.system.base.BaseActivity;

import app.tpv.audit.WebViewActivityClient;
import app.tpv.audit.GuideDownloadListener;

public class WebViewActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public WebViewBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);


        setupToolbar(binding.toolbar, "Help");

        // CommonUtils.userName goes first, ahead of the asset path, into FileNameUtils.concat, and
        // the result becomes the viewer's url parameter.
        String viewerUrl = FileNameUtils.concat(new StringBuilder(), CommonUtils.userName,
                "assets/mobile_team/App_Guide_-_Anti_Dengue_App.pdf");

        // JavaScript is enabled for the viewer page, and overview mode with a wide viewport zooms
        // the page out to fit the screen width.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setDownloadListener(new GuideDownloadListener(WebViewActivity.this));
        binding.webView.setWebViewClient(new WebViewActivityClient(WebViewActivity.this));
        String filePath = "https://docs.google.com/viewer?url=";
        binding.webView.loadUrl(filePath + viewerUrl);
    }
}
