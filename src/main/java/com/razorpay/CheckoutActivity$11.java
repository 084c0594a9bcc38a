/*
 * Page-load callbacks for a WebView tied to a CheckoutActivity. A page start stores its URL as the
 * view's tag, calls g__v_.Q_$2$ and forwards to the Y$_o$ listener. A page finish calls
 * g__v_.R$$r_ and notifies c__C_ and Y$_o$. For URLs that start with the activity's l_$w$ value,
 * it also records load timings and may clear the b__J_ history. Load errors are passed to G__G_
 * with code 2 and the description, and every URL is left to the WebView to load.
 */
package com.razorpay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

/**
 * Callback for the things that happen while a page is loading in the
 * {@link android.webkit.WebView}.
 */
public final class CheckoutActivity$11 extends WebViewClient {

    public CheckoutActivity activity;

    public CheckoutActivity$11(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.setTag(url);
        g__v_.Q_$2$(activity);
        if (CheckoutActivity.Y$_o$(activity) != null) {
            CheckoutActivity.Y$_o$(activity).onPageStarted(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        CheckoutActivity.G__G_(activity, 2, description);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Read before any other work, so the measured duration leaves out the listener calls
        // below.
        long endTime = System.nanoTime();
        g__v_.R$$r_();

        if (CheckoutActivity.c__C_(activity) != null) {
            CheckoutActivity.c__C_(activity).a_$P$();
        }

        // indexOf equal to 0 is a prefix test, so the timing and history steps run only for URLs
        // that begin with the l_$w$ value.
        if (url.indexOf(CheckoutActivity.l_$w$(activity)) == 0) {
            if (CheckoutActivity.O_$B_(activity) == 1) {
                HashMap properties = new HashMap<>();

                long checkoutLoadDuration = endTime - CheckoutActivity.E$_6$(activity);
                properties.put("checkout_load_duration", checkoutLoadDuration);
                l_$w$.R$$r_(checkoutLoadDuration);

                // At most one preload entry is added: the finish duration takes precedence over
                // the abort duration when both are positive.
                if (CheckoutActivity.L__R$(activity) > 0) {
                    properties.put("preload_finish_duration", CheckoutActivity.L__R$(activity));
                    l_$w$.R$$r_(CheckoutActivity.L__R$(activity));
                } else if (CheckoutActivity.g__v_(activity) > 0) {
                    properties.put("preload_abort_duration", CheckoutActivity.g__v_(activity));
                    l_$w$.R$$r_(CheckoutActivity.g__v_(activity));
                }

                // This uses L__R$ even when it is 0; the difference is then negative and nothing
                // is recorded. For example, L__R$ of 500 with a load of 300 stores 200 as
                // time_shaved_off.
                long preloadTimeShavedOff = CheckoutActivity.L__R$(activity) - checkoutLoadDuration;
                if (preloadTimeShavedOff > 0) {
                    properties.put("time_shaved_off", preloadTimeShavedOff);
                    l_$w$.R$$r_(preloadTimeShavedOff);
                }

                E$_j$.G__G_(B$$W$.CHECKOUT_LOADED, properties);
            }
            // Runs only for a matching URL, and after the load event has been sent; d__1_ is then
            // called with false.
            if (CheckoutActivity.l__d$(activity)) {
                CheckoutActivity.b__J_(activity).clearHistory();
                CheckoutActivity.d__1_(activity, false);
            }
        }

        if (CheckoutActivity.Y$_o$(activity) != null) {
            CheckoutActivity.Y$_o$(activity).onPageFinished(view, url);
        }
    }
}
