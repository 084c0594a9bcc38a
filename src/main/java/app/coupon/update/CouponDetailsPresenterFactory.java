package app.coupon.update;

import app.data.DataManager;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class CouponDetailsPresenterFactory<V extends CouponView>
    implements b<CouponPresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> disposableProvider;

  public CouponDetailsPresenterFactory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CouponPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CouponView> CouponDetailsPresenterFactory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    return new CouponDetailsPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CouponView> CouponPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, n.b.a0.a disposable) {
    return new CouponPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
