package app.feemanagement.paid;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class PaidPresenterImpl_Factory<V extends PaidView> implements b<PaidPresenterImpl<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public PaidPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaidPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PaidView> PaidPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new PaidPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PaidView> PaidPresenterImpl<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, n.b.a0.a compositeDisposable) {
    return new PaidPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
