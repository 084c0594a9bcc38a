/*
 * Assigns the given presenter straight into the presenter field of a QualaTroActivity instance.
 */
package app.qualatro;

import co.valmera.app.ui.common.qualatro.QualaTroActivity;

public final class QualaTroActivityInjector {
  public static void injectPresenter(QualaTroActivity instance,
      QualaTroPresenterContract<QualaTroView> presenter) {
    instance.presenter=presenter;
  }
}
