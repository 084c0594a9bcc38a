/*
 * Fills the presenter field of a CheckUserActivity. injectMembers takes one presenter from the
 * held provider and passes it to the static injectPresenter, which writes it straight into the
 * activity's field; create only wraps a provider in a new injector.
 */
package app.login.checkuser;

import co.valmera.app.ui.common.checkUser.CheckUserActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckUserMembersInjector implements MembersInjector<CheckUserActivity> {
  public final Provider<CheckUserMvpPresenter<CheckUserMvpView>> presenterProvider;

  public CheckUserMembersInjector(Provider<CheckUserMvpPresenter<CheckUserMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckUserActivity> create(Provider<CheckUserMvpPresenter<CheckUserMvpView>> presenterProvider) {
    return new CheckUserMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckUserActivity instance) {
    // The provider is asked again on each call, so whether two activities share a presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckUserActivity instance,
      CheckUserMvpPresenter<CheckUserMvpView> presenter) {
    instance.presenter = presenter;
  }
}
