// Stand-in for Razorpay's Android checkout (com.razorpay:checkout): only the members this app calls. It takes no payment: open() answers the activity's PaymentResultListener "not paid".
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
