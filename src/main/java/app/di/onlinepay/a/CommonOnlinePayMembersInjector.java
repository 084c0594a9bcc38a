/*
 * Gives CommonOnlinePayActivity its presenter: injectMembers takes one MvpView<MvpView2> from the
 * stored provider and assigns it to the activity's presenter field. create wraps a provider in a
 * new injector.
 */
package app.di.onlinepay.a;

import co.valmera.app.ui.common.utils.CommonOnlinePayActivity;

import dagger.MembersInjector;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import javax.inject.Provider;

public final class CommonOnlinePayMembersInjector implements MembersInjector<CommonOnlinePayActivity> {
  public final Provider<MvpView<MvpView2>> presenterProvider;

  public CommonOnlinePayMembersInjector(Provider<MvpView<MvpView2>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonOnlinePayActivity> create(Provider<MvpView<MvpView2>> presenterProvider) {
    return new CommonOnlinePayMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonOnlinePayActivity instance) {
    // The provider is asked on every injection. Calling this again on the same activity replaces
    // the earlier presenter reference.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(CommonOnlinePayActivity instance,
      MvpView<MvpView2> presenter) {
    instance.presenter = presenter;
  }
}
