/*
 * Stores the given payment-settings presenter, typed to the plain MvpView2 view, in the activity's
 * public presenter field.
 */
package app.tutor.feepayment.settings;

import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;

import app.ui.base.MvpView2;

public final class PaymentSettingsMembersInjector  {

    public static void injectPresenter(PaymentSettingsActivity instance, PaymentSettingsPresenter<MvpView2> presenter) {
        instance.presenter = presenter;
    }
}
