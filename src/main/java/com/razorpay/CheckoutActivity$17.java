/*
 * Forwards page start and finish of a CheckoutActivity WebView to the d__1_ listener while G__G_
 * is true, and to Q_$2$ while a_$P$ is true. g__v_.Q_$2$ on start and g__v_.R$$r_ on finish both
 * depend on f$_G$, so the two ends of a load share one condition. Errors go to G__G_ with code 2.
 */
package com.razorpay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards page load events to the registered listeners.
 */
public final class CheckoutActivity$17 extends WebViewClient {

    public CheckoutActivity activity;

    public CheckoutActivity$17(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load each URL itself.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The URL is stored as the view tag before any listener runs, so a listener that reads the
        // tag sees the page being started.
        view.setTag(url);
        if (CheckoutActivity.d__1_(activity) != null && CheckoutActivity.G__G_(activity)) {
            CheckoutActivity.d__1_(activity).onPageStarted(view, url);
        }

        if (CheckoutActivity.Q_$2$(activity) != null && CheckoutActivity.a_$P$(activity)) {
            CheckoutActivity.Q_$2$(activity);
        }
        if (CheckoutActivity.f$_G$(activity)) {
            g__v_.Q_$2$(activity);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        CheckoutActivity.G__G_(activity, 2, description);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (CheckoutActivity.d__1_(activity) != null && CheckoutActivity.G__G_(activity)) {
            CheckoutActivity.d__1_(activity).onPageFinished(view, url);
        }

        if (CheckoutActivity.Q_$2$(activity) != null && CheckoutActivity.a_$P$(activity)) {
            CheckoutActivity.Q_$2$(activity).a_$P$();
        }

        if (CheckoutActivity.f$_G$(activity)) {
            g__v_.R$$r_();
        }
    }
}
