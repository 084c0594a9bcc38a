/*
 * Creates AttendanceMarkPresenterImpl instances for Dagger. It holds three providers, for the data
 * manager, schedulers and disposable set. get() pulls one value from each provider and passes them
 * to newInstance, which calls the presenter's constructor.
 */
package app.attendance.mark;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AttendanceMarkPresenter_Factory<V extends AttendanceMarkView> implements Factory<AttendanceMarkPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public AttendanceMarkPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AttendanceMarkPresenterImpl<V> get() {
    // Each call asks every provider again and returns a new presenter, so any sharing depends on
    // how the providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AttendanceMarkView> AttendanceMarkPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AttendanceMarkPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter from ready values without going through the providers, in the same
   * argument order as the presenter's constructor.
   */
  public static <V extends AttendanceMarkView> AttendanceMarkPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AttendanceMarkPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
