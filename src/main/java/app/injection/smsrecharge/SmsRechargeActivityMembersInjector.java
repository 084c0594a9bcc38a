/*
 * Sets the presenter field of an SmsRechargeActivity: injectMembers takes one presenter from the
 * stored provider on each call and passes it to the static injectPresenter, which writes it
 * straight into the activity's presenter field.
 */
package app.injection.smsrecharge;

import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsRechargeActivityMembersInjector implements MembersInjector<SmsRechargeActivity> {

    private final Provider<RechargeMvpPresenter<RechargeView>> presenterProvider;

    public SmsRechargeActivityMembersInjector(Provider<RechargeMvpPresenter<RechargeView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SmsRechargeActivity smsRechargeActivity) {
        injectPresenter(smsRechargeActivity, presenterProvider.get());
    }

    /**
     * Static, so a caller that already holds a presenter can assign it without a provider; it
     * overwrites any presenter already set.
     */
    public static void injectPresenter(SmsRechargeActivity instance, RechargeMvpPresenter<RechargeView> presenter) {
        instance.presenter = presenter;
    }
}
