package app.di.onlinepay.a;

import co.valmera.app.ui.common.utils.CommonOnlinePayActivity;

import dagger.MembersInjector;

import app.ui.base.MvpView;
import app.client.core.ui.base.OnlinePayView;

import javax.inject.Provider;

public final class CommonOnlinePayMembersInjector implements MembersInjector<CommonOnlinePayActivity> {
  public final Provider<MvpView<OnlinePayView>> presenterProvider;

  public CommonOnlinePayMembersInjector(Provider<MvpView<OnlinePayView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonOnlinePayActivity> create(Provider<MvpView<OnlinePayView>> presenterProvider) {
    return new CommonOnlinePayMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonOnlinePayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(CommonOnlinePayActivity instance,
      MvpView<OnlinePayView> presenter) {
    instance.presenter = presenter;
  }
}
