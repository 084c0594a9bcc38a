/*
 * Creates StudentListPresenterImpl objects from three providers held in public final fields. Each
 * get call resolves the data manager, the scheduler provider and the composite disposable again
 * and passes them to newInstance, so every call returns a separate presenter.
 */
package app.feemanagement.studentlist;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudentListPresenterImpl_Factory<V extends StudentListView> implements Factory<StudentListPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public StudentListPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentListPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static helper that wraps the providers in a new factory, with V choosing the view type of the
   * presenters it returns.
   */
  public static <V extends StudentListView> StudentListPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new StudentListPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, skipping the providers
   * entirely; get delegates here.
   */
  public static <V extends StudentListView> StudentListPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new StudentListPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
