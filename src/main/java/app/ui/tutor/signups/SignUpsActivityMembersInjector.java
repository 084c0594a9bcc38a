/*
 * Sets the presenter of a SignUpsActivity from a Provider of SignUpsMvpPresenter. injectMembers
 * takes one value from the provider each time it runs and passes it to the static injectPresenter,
 * which only assigns the field. create is a static way to wrap a provider in a new injector.
 */
package app.ui.tutor.signups;

import co.valmera.app.ui.tutor.signups.SignUpsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpsActivityMembersInjector implements MembersInjector<SignUpsActivity> {
    public final Provider<SignUpsMvpPresenter<SignUpsMvpView>> presenterProvider;

    public SignUpsActivityMembersInjector(Provider<SignUpsMvpPresenter<SignUpsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SignUpsActivity> create(Provider<SignUpsMvpPresenter<SignUpsMvpView>> presenterProvider) {
        return new SignUpsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignUpsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SignUpsActivity instance, SignUpsMvpPresenter<SignUpsMvpView> presenter) {
        instance.presenter = presenter;
    }
}
