/*
 * Assigns the given presenter directly to the presenter field of a CounsellingActivity instance,
 * so the activity can use it.
 */
package app.counselling;

import co.valmera.app.ui.common.counselling.CounsellingActivity;

public final class CounsellingActivityInjector {
  public static void injectPresenter(CounsellingActivity instance,
                                     CounsellingPresenterContract<CounsellingView> presenter) {
    instance.presenter = presenter;
  }
}
