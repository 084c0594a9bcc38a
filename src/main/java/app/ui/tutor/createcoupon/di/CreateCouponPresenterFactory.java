package app.ui.tutor.createcoupon.di;

import app.data.DataManager;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class CreateCouponPresenterFactory<V extends CreateCouponView>
    implements b<CreateCouponPresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> disposableProvider;

  public CreateCouponPresenterFactory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateCouponPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CreateCouponView> CreateCouponPresenterFactory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    return new CreateCouponPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CreateCouponView> CreateCouponPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, n.b.a0.a disposable) {
    return new CreateCouponPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
