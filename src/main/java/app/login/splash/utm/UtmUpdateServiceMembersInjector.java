package app.login.splash.utm;

import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import dagger.MembersInjector;

public final class UtmUpdateServiceMembersInjector implements MembersInjector<UtmUpdateService> {
  public static void injectService(UtmUpdateService instance, UtmUpdateMvpPresenter presenter) {
    instance.presenter = presenter;
  }
}
