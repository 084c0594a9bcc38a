/*
 * Sets a given LiveSessionPresenter on a GoLiveActivity, replacing whatever the field held before.
 */
package app.ui.liveclass;

import co.valmera.app.ui.live.GoLiveActivity;

public final class GoLiveActivityInjector {
  public static void injectPresenter(GoLiveActivity instance,
      LiveSessionPresenter<LiveSessionView> presenter) {
    instance.presenter = presenter;
  }
}
