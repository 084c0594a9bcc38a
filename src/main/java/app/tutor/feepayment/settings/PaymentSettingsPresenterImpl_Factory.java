/*
 * Supplies payment-settings presenters through the Factory interface. It holds three providers,
 * and on every get() it pulls one value from each and hands them to newInstance, so every call
 * constructs a separate presenter. create wraps providers without reading them, and newInstance
 * builds from values already in hand.
 */
package app.tutor.feepayment.settings;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import app.ui.base.MvpView2;

public final class PaymentSettingsPresenterImpl_Factory<V extends MvpView2>
    implements Factory<PaymentSettingsPresenterImpl<V>> {
  /**
   * Providers are consulted only when get() runs, so nothing is resolved while the factory is
   * merely created.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public PaymentSettingsPresenterImpl_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentSettingsPresenterImpl<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MvpView2> PaymentSettingsPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PaymentSettingsPresenterImpl_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is fixed by the caller, and MvpView2 is its only bound, matching the presenter's own.
   */
  public static <V extends MvpView2> PaymentSettingsPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PaymentSettingsPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
