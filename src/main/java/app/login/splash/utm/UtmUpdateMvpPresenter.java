/*
 * Operations a UTM update service drives: sending the saved UTM data and attaching the service.
 */
package app.login.splash.utm;

import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import app.ui.base.MvpView;

public interface UtmUpdateMvpPresenter extends MvpView {
  void updateUtm();

  void attachService(UtmUpdateService service);
}
