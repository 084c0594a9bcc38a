/*
 * Builds LiveSessionPresenterImpl instances for dependency injection. The three providers are held
 * and queried on each get(), while the static newInstance builds a presenter from values the
 * caller already has. create only wraps providers and resolves nothing until get() runs.
 */
package app.ui.liveclass;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LiveSessionPresenterImpl_Factory<V extends LiveSessionView>
    implements
      Factory<LiveSessionPresenterImpl<V>> {
  /**
   * Each field is read again on every get() call, so whether presenters share these dependencies
   * depends on how each provider is scoped.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public LiveSessionPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Calls all three providers and builds a new presenter on every call. Two get() calls give two
   * distinct presenter objects.
   */
  @Override
  public LiveSessionPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LiveSessionView> LiveSessionPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LiveSessionPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies every dependency directly.
   */
  public static <V extends LiveSessionView> LiveSessionPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new LiveSessionPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
