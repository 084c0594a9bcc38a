/*
 * Relays the progress of a CheckoutActivity WebView to the d__1_ listener, but only while that
 * listener is non-null and G__G_ is true. Console messages are never consumed, so the WebView's
 * default handling still applies.
 */
package com.razorpay;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class CheckoutActivity$14 extends WebChromeClient {

    public CheckoutActivity activity;

    public CheckoutActivity$14(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (CheckoutActivity.d__1_(activity) != null && CheckoutActivity.G__G_(activity)) {
            CheckoutActivity.d__1_(activity).onProgressChanged(newProgress);
        }

        if (CheckoutActivity.Q_$2$(activity) != null && CheckoutActivity.a_$P$(activity)) {
            CheckoutActivity.Q_$2$(activity);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }
}
