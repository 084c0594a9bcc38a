/*
 * Supplies CouponUsagePresenter objects through Dagger's Factory interface. The three Providers
 * hold the presenter's dependencies; get() reads one value from each and passes them to
 * newInstance, which always constructs a new presenter, so no instance is cached here. The static
 * create builds a factory from the Providers, and newInstance can be used on its own when the
 * dependencies are already available.
 */
package app.coupons.usage;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponUsagePresenterFactory<V extends CouponUsageMvpView>
    implements Factory<CouponUsagePresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public CouponUsagePresenterFactory(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CouponUsagePresenter<V> get() {
    // Argument order must match the CouponUsagePresenter constructor: data manager, schedulers,
    // disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CouponUsageMvpView> CouponUsagePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    return new CouponUsagePresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CouponUsageMvpView> CouponUsagePresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
    return new CouponUsagePresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
