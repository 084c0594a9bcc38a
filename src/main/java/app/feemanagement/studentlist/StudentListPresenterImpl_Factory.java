package app.feemanagement.studentlist;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class StudentListPresenterImpl_Factory<V extends StudentListView> implements b<StudentListPresenterImpl<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public StudentListPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentListPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StudentListView> StudentListPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new StudentListPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends StudentListView> StudentListPresenterImpl<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new StudentListPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
