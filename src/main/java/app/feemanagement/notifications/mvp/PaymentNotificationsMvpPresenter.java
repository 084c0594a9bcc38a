/*
 * Presenter contract for the notifications screen: send edited fee settings for a tutor or
 * caretaker.
 */
package app.feemanagement.notifications.mvp;

import co.valmera.app.data.model.payments.settings.FeeSettings;

import app.ui.base.MvpView;

public interface PaymentNotificationsMvpPresenter<V extends PaymentNotificationsMvpView> extends MvpView<V> {

    void updateFeeSettings(FeeSettings feeSettings, int caretakerTutorId);
}
