package app.ui.tutor.testdetails;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class TestDetailsPresenterFactory<V extends TestDetailsMvpView> implements b<TestDetailsPresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public TestDetailsPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestDetailsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TestDetailsMvpView> TestDetailsPresenterFactory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new TestDetailsPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TestDetailsMvpView> TestDetailsPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new TestDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
