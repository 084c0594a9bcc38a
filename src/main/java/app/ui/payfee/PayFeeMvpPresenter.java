/*
 * Declares what a fee payment screen can ask of its presenter: payer details, a stored handling
 * fee rate, and submitting a payment for the selected installments.
 */
package app.ui.payfee;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface PayFeeMvpPresenter<V extends PayFeeMvpView> extends MvpView<V> {
    String getPaymentId();
    float getHandlingFeeRate();
    void submitPayment(long paidAmount, long handlingFee, Integer studentId, String paymentTransactionId, ArrayList<Integer> selectedInstallments);
    String getPaymentTitle();
    Integer getStudentId();
    void setHandlingFeeRate(float handlingFeeRate);
}
