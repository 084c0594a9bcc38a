/*
 * Supplies the payment notifications screen with its presenter. injectMembers asks the held
 * provider for a presenter and hands it to injectPresenter, which stores it in the activity's
 * presenter field.
 */
package app.feemanagement.notifications.mvp;

import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentNotificationsActivityInjector
    implements MembersInjector<PaymentNotificationsActivity> {
  private final Provider<PaymentNotificationsMvpPresenter<PaymentNotificationsMvpView>> presenterProvider;

  public PaymentNotificationsActivityInjector(
      Provider<PaymentNotificationsMvpPresenter<PaymentNotificationsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaymentNotificationsActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentNotificationsActivity instance,
      PaymentNotificationsMvpPresenter<PaymentNotificationsMvpView> presenter) {
    // This is a plain field write, so the activity's presenter field must stay reachable from this
    // package.
    instance.presenter = presenter;
  }
}
