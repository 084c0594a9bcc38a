package app.login.splash.utm;

import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import app.ui.base.MvpPresenter;

public interface UtmUpdateMvpPresenter extends MvpPresenter {
  void updateUtm();

  void attachService(UtmUpdateService service);
}
