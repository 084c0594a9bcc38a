/*
 * Requests the payments screen makes of its presenter: loading a tab, paying full fees and sending
 * a fee reminder.
 */
package app.di.payments.a;

import app.ui.base.MvpView;

public interface PaymentsPresenter<V extends PaymentsView> extends MvpView<V> {

    void fetchPayments(int userId, int tabCategory);

    void payFullFees(int instalmentId);

    void sendReminder(int recordId, int instalmentId, int caretakerId);

}
