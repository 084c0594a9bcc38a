/*
 * Declares the contract a record-payment screen uses to hold a fee transaction and the payment
 * details entered for it. It then submits them with recordPayment, which takes a caretaker id.
 */
package app.tutor.feepayment.recordpayment;

import co.valmera.app.data.model.payments.transactions.FeeTransaction;

import app.ui.base.MvpView;
import app.util.AnalyticsUtils;

import java.util.Calendar;

public interface RecordPaymentPresenter<V extends RecordPaymentView> extends MvpView<V> {

    FeeTransaction getFeeTransaction();

    Calendar getReceiptDate();

    void setRemarks(String remarks);

    void recordPayment(int caretakerId);

    void setFeeTransaction(FeeTransaction feeTransaction);

    AnalyticsUtils.PaymentMode getPaymentMode();

    void setPaymentMode(AnalyticsUtils.PaymentMode paymentMode);

    void setReceiptDate(Calendar receiptDate);
}
