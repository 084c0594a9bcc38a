package app.ui.tutor.createbatch.di;

import app.data.DataManager;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class CreateBatchPresenterFactory<V extends CreateBatchMvpView>
    implements b<CreateBatchPresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> disposableProvider;

  public CreateBatchPresenterFactory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateBatchPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CreateBatchMvpView> CreateBatchPresenterFactory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
    return new CreateBatchPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CreateBatchMvpView> CreateBatchPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, n.b.a0.a disposable) {
    return new CreateBatchPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
