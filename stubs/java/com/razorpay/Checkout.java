// Stand-in for Razorpay's Android checkout (com.razorpay:checkout): only the members this app calls. It takes no payment: open() answers the activity's PaymentResultListener "not paid".
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    public void open(Activity activity, JSONObject options) {
        ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "not paid");
    }
}
