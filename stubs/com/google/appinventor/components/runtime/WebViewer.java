// Stand-in for App Inventor's WebViewer: an Android web view.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer implements Component {
    private final WebView view;

    public WebViewer(Form container) {
        // JavaScript stays off here; App Inventor's WebViewer enables it.
        view = new WebView(container);
        container.layout.addView(view);
        view.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                EventDispatcher.dispatchEvent(this, "OnDownloadStart", url, userAgent, contentDisposition, mimetype));
    }

    public void GoToUrl(String url) {
        view.loadUrl(url);
    }
}
