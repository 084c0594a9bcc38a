/*
 * Fills the presenter field of a ReferEarnActivity from an injected Provider. create wraps a
 * provider in a new injector. injectMembers takes one presenter from the provider on each call and
 * hands it to the static injectPresenter, which only assigns the field and can also be called
 * directly with a presenter already in hand.
 */
package app.ui.tutor.referearn.injection;

import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;

import dagger.MembersInjector;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import javax.inject.Provider;

public final class ReferEarnActivityMembersInjector implements MembersInjector<ReferEarnActivity> {
    public final Provider<MvpView<MvpView2>> presenterProvider;

    public ReferEarnActivityMembersInjector(Provider<MvpView<MvpView2>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReferEarnActivity> create(Provider<MvpView<MvpView2>> presenterProvider) {
        return new ReferEarnActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReferEarnActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ReferEarnActivity instance, MvpView<MvpView2> presenter) {
        instance.presenter = presenter;
    }
}
