package app.coupons.usage;

import app.data.DataManager;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class CouponUsagePresenterFactory<V extends CouponUsageMvpView>
    implements b<CouponUsagePresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> disposableProvider;

  public CouponUsagePresenterFactory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CouponUsagePresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CouponUsageMvpView> CouponUsagePresenterFactory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    return new CouponUsagePresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CouponUsageMvpView> CouponUsagePresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, n.b.a0.a disposable) {
    return new CouponUsagePresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
