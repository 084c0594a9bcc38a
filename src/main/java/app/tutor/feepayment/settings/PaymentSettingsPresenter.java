/*
 * Declares the payment-settings presenter contract: resolving the caretaker id and updating an
 * EzCred status.
 */
package app.tutor.feepayment.settings;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public interface PaymentSettingsPresenter<V extends MvpView2> extends MvpView<V> {

    int getCaretakerId();

    void updateEzCredStatus(int id, int status, int caretakerId);

}
