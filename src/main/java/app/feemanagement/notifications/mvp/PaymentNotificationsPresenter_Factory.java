/*
 * Builds notifications presenters on demand from three providers. get pulls a data manager, a
 * scheduler provider and a composite disposable, then passes them to newInstance, which calls the
 * presenter's constructor. create is a static shortcut to the constructor that keeps the caller's
 * choice of the type parameter V.
 */
package app.feemanagement.notifications.mvp;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentNotificationsPresenter_Factory<V extends PaymentNotificationsMvpView>
  implements Factory<PaymentNotificationsPresenter<V>> {
  /**
   * The providers are read only inside get, so each presenter receives whatever they return at
   * that moment.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public PaymentNotificationsPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentNotificationsPresenter<V> get() {
    // Every call constructs a new presenter; any sharing comes only from the objects the providers
    // return.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PaymentNotificationsMvpView> PaymentNotificationsPresenter_Factory<V>
      create(
          Provider<ChatComponent> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    // V is not checked at runtime; it only fixes the view type seen by callers of get.
    return new PaymentNotificationsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Proxies {@link PaymentNotificationsPresenter#PaymentNotificationsPresenter} constructor.
   */
  public static <V extends PaymentNotificationsMvpView> PaymentNotificationsPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Arguments follow the presenter constructor's order: data manager, schedulers, then the
    // disposable container.
    return new PaymentNotificationsPresenter<V>(
        dataManager, schedulerProvider, compositeDisposable);
  }
}
