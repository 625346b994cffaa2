package app.tpv.audit;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import dengue.tracking.system.activity.WebViewActivity;

/**
 * A download started from the guide page (the PDF itself) is handed to an app that can open it.
 */
public final class GuideDownloadListener implements DownloadListener {

    public final WebViewActivity activity;

    public GuideDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        this.activity.startActivity(intent);
    }
}
