/*
 * Builds CreateCouponPresenter objects for Dagger's Factory contract. Three Providers supply the
 * ChatComponent, the SchedulerProvider and the CompositeDisposable. get() reads each one once and
 * hands the values to newInstance, which calls the constructor, so every get() returns a new
 * presenter. The static create gathers the Providers into a factory, and newInstance builds a
 * presenter from dependencies that are already at hand.
 */
package app.ui.tutor.createcoupon.di;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreateCouponPresenterFactory<V extends CreateCouponView>
    implements Factory<CreateCouponPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public CreateCouponPresenterFactory(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateCouponPresenter<V> get() {
    // No presenter is kept by the factory; any sharing comes only from what the Providers return.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CreateCouponView> CreateCouponPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    return new CreateCouponPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CreateCouponView> CreateCouponPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
    return new CreateCouponPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
