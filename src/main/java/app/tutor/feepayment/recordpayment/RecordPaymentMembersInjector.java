/*
 * Stores the given record-payment presenter in the activity's public presenter field, replacing
 * whatever it held before.
 */
package app.tutor.feepayment.recordpayment;

import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;

public final class RecordPaymentMembersInjector  {

    public static void injectPresenter(RecordPaymentActivity instance, RecordPaymentPresenter<RecordPaymentView> presenter) {
        instance.presenter = presenter;
    }
}
