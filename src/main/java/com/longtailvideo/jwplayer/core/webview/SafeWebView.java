/*
 * Wraps the platform WebView so that, once destroy() has run, the overridden script, data, URL and
 * POST calls return without reaching the platform view. Over-scroll is refused on every call. The
 * destroyed flag is the only state shared: destroy() sets it, and each guarded method checks it
 * before delegating.
 */
package com.longtailvideo.jwplayer.core.webview;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Map;

/**
 * WebView that ignores script and load requests once it has been destroyed
 * and never over-scrolls.
 */
public final class SafeWebView extends WebView {

    /**
     * Set only by destroy(), after the platform teardown, and never cleared by code in this class,
     * so the guarded calls stay inert from then on.
     */
    public boolean destroyed;

    public SafeWebView(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The flag is raised after the teardown call, so a load made while super.destroy() is
        // still running passes the check.
        destroyed = true;
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        // Checked before delegating, so a script sent to a destroyed view is dropped and
        // resultCallback is never invoked.
        if (destroyed) return;
        super.evaluateJavascript(script, resultCallback);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (destroyed) return;
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (destroyed) return;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (destroyed) return;
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (destroyed) return;
        super.postUrl(url, postData);
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) return;
        super.loadUrl(url);
    }

    /**
     * Returning false reports that no over-scroll limit was reached, and since super is not called
     * this path never changes the scroll position.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Over-scrolling is disabled.
        return false;
    }
}
