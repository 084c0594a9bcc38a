package app.ui.tutor.testupdate;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class UpdateTestPresenterFactory<V extends UpdateTestMvpView> implements b<UpdateTestPresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public UpdateTestPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdateTestPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends UpdateTestMvpView> UpdateTestPresenterFactory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new UpdateTestPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends UpdateTestMvpView> UpdateTestPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new UpdateTestPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
