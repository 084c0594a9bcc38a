/*
 * Builds CouponPresenter objects for Dagger's Factory contract from three Providers: a
 * ChatComponent, a SchedulerProvider and an RxJava CompositeDisposable. get() takes one value from
 * each Provider and hands them to newInstance, which calls the presenter constructor, so every
 * get() returns a distinct presenter. The static create wires the Providers in.
 */
package app.coupon.update;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponDetailsPresenterFactory<V extends CouponView>
    implements Factory<CouponPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public CouponDetailsPresenterFactory(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CouponPresenter<V> get() {
    // Each call reads all three Providers in constructor-argument order; whether they give fresh
    // or shared objects depends on how they were bound.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CouponView> CouponDetailsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    return new CouponDetailsPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CouponView> CouponPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
    return new CouponPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
