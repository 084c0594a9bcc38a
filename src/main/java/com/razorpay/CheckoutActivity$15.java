/*
 * Reports JavaScript console errors from a CheckoutActivity WebView, and relays load progress to
 * the Y$_o$ listener and to c__C_.R$$r_, each only when it is non-null.
 */
package com.razorpay;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;

public final class CheckoutActivity$15 extends WebChromeClient {

    public CheckoutActivity activity;

    public CheckoutActivity$15(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only ERROR-level messages are reported, as WEB_VIEW_JS_ERROR with the message, source
        // and line number; the line is stored as a string, so 42 becomes "42".
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            HashMap properties = new HashMap<>();
            properties.put("message", consoleMessage.message());
            properties.put("source_id", consoleMessage.sourceId());
            properties.put("line_number", String.valueOf(consoleMessage.lineNumber()));
            E$_j$.G__G_(B$$W$.WEB_VIEW_JS_ERROR, properties);
            consoleMessage.message();
        }

        // Returning false leaves each message, at every level, to the WebView's default handling.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (CheckoutActivity.Y$_o$(activity) != null) {
            CheckoutActivity.Y$_o$(activity).onProgressChanged(newProgress);
        }

        if (CheckoutActivity.c__C_(activity) != null) {
            CheckoutActivity.c__C_(activity).R$$r_(newProgress);
        }
    }
}
