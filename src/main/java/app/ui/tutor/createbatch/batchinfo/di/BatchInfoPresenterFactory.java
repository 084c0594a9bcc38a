package app.ui.tutor.createbatch.batchinfo.di;

import app.data.DataManager;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class BatchInfoPresenterFactory<V extends BatchInfoMvpView>
    implements b<BatchInfoPresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> disposableProvider;

  public BatchInfoPresenterFactory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BatchInfoPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends BatchInfoMvpView> BatchInfoPresenterFactory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    return new BatchInfoPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends BatchInfoMvpView> BatchInfoPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, n.b.a0.a disposable) {
    return new BatchInfoPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
