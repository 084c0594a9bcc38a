package app.di.onlinepay.a;

import co.valmera.app.ui.common.utils.CommonOnlinePayActivity;

import dagger.MembersInjector;

import app.ui.base.MvpView;
import app.client.core.ui.base.OnlinePayView;

public final class CommonOnlinePayMembersInjector implements MembersInjector<CommonOnlinePayActivity> {

  public static void injectPresenter(CommonOnlinePayActivity instance,
      MvpView<OnlinePayView> presenter) {
    instance.presenter = presenter;
  }
}
