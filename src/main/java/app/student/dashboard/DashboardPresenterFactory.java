/*
 * Dagger factory that builds DashboardPresenterImpl from three providers. get fetches a chat
 * component, a scheduler provider and a composite disposable. It passes them in that order to
 * newDashboardPresenterImpl, which calls the constructor.
 */
package app.student.dashboard;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DashboardPresenterFactory<V extends DashboardView> implements Factory<DashboardPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DashboardPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DashboardPresenterImpl<V> get() {
    return newDashboardPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static counterpart of the constructor. The type argument V is fixed only by the call site.
   */
  public static <V extends DashboardView> DashboardPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DashboardPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from dependencies the caller already holds, bypassing providers.
   */
  public static <V extends DashboardView> DashboardPresenterImpl<V> newDashboardPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new DashboardPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
