/*
 * Callbacks a fee payment presenter makes when a payment request succeeds or fails.
 */
package app.ui.payfee;

import app.ui.base.MvpView2;

public interface PayFeeMvpView extends MvpView2 {
    void onPaymentSuccess();
    void showPaymentFailure();
}
