/*
 * Injects a presenter typed as NotificationView of NotificationMvpView into a
 * NotificationLandingActivity. injectMembers obtains one value from the stored Provider and writes
 * it through injectPresenter, which callers can also use directly.
 */
package app.ui.deeplink;

import co.valmera.app.ui.common.deeplink.NotificationLandingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationLandingActivity_MembersInjector
    implements MembersInjector<NotificationLandingActivity> {
  private final Provider<NotificationView<NotificationMvpView>> presenterProvider;

  public NotificationLandingActivity_MembersInjector(
      Provider<NotificationView<NotificationMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationLandingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NotificationLandingActivity instance, NotificationView<NotificationMvpView> presenter) {
    // Plain assignment with no check. A null provider result is stored as is, and a second
    // injection overwrites the first.
    instance.presenter = presenter;
  }
}
