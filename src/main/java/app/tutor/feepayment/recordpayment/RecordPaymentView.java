/*
 * Callbacks the record-payment presenter calls on its screen after a successful payment.
 */
package app.tutor.feepayment.recordpayment;

import app.ui.base.MvpView2;

public interface RecordPaymentView extends MvpView2 {

    void setSendOptions(boolean isSmsEnabled, boolean isInvoiceEnabled);

    void onPaymentRecorded();
}
