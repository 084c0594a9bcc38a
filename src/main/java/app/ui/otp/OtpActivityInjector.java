/*
 * Supplies OtpActivity with its presenter. injectMembers asks the provider for one OtpPresenter
 * and hands it to injectPresenter, which writes it straight into the activity's presenter field.
 * The static create and injectPresenter let callers build the injector or set the field without
 * holding an instance.
 */
package app.ui.otp;

import co.valmera.app.ui.common.otp.OtpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpActivityInjector implements MembersInjector<OtpActivity> {
    public final Provider<OtpPresenter<OtpView>> presenterProvider;

    public OtpActivityInjector(Provider<OtpPresenter<OtpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OtpActivity> create(Provider<OtpPresenter<OtpView>> presenterProvider) {
        return new OtpActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OtpActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OtpActivity instance, OtpPresenter<OtpView> presenter) {
        instance.presenter = presenter;
    }
}
