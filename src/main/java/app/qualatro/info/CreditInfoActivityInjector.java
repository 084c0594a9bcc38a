/*
 * Assigns the given presenter directly to the presenter field of a CreditInfoActivity instance.
 */
package app.qualatro.info;

import co.valmera.app.ui.common.qualatro.info.CreditInfoActivity;

public final class CreditInfoActivityInjector {
  public static void injectPresenter(CreditInfoActivity instance,
      CreditInfoPresenterContract<CreditInfoView> presenter) {
    instance.presenter=presenter;
  }
}
