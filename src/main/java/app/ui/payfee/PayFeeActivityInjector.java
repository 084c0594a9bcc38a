/*
 * Sets the presenter field of a PayFeeActivity from a provider of PayFeeMvpPresenter typed to
 * PayFeeMvpView. injectMembers takes one value per call and assigns it through the static
 * injectPresenter.
 */
package app.ui.payfee;

import co.valmera.app.ui.student.payfee.PayFeeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFeeActivityInjector implements MembersInjector<PayFeeActivity> {
    public final Provider<PayFeeMvpPresenter<PayFeeMvpView>> presenterProvider;

    public PayFeeActivityInjector(Provider<PayFeeMvpPresenter<PayFeeMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayFeeActivity> create(Provider<PayFeeMvpPresenter<PayFeeMvpView>> presenterProvider) {
        return new PayFeeActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PayFeeActivity instance) {
        // Each injected activity triggers one get() on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PayFeeActivity instance, PayFeeMvpPresenter<PayFeeMvpView> presenter) {
        instance.presenter = presenter;
    }
}
