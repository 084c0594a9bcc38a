package app.login.splash;

import co.valmera.app.ui.common.splash.KSplashActivity;

import dagger.MembersInjector;

public final class KSplashActivityMembersInjector implements MembersInjector<KSplashActivity> {
  public static void injectPresenter(KSplashActivity instance,
      SplashMvpPresenter<SplashMvpView> presenter) {
    instance.presenter = presenter;
  }
}
