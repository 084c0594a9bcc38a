/*
 * Dagger factory for ResourcesPresenterImpl. It holds providers for the data manager, the
 * schedulers and the disposable container, and get builds a new presenter from their current
 * values.
 */
package app.tutor.resources.presenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResourcesPresenterImplFactory<V extends ResourcesView> implements Factory<ResourcesPresenterImpl<V>> {
  /**
   * These three providers are read on every get, not at construction, so each presenter receives
   * whatever they supply at that moment.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ResourcesPresenterImplFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ResourcesPresenterImpl<V> get() {
    return newResourcesPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only wraps the providers. No presenter exists until get is called.
   */
  public static <V extends ResourcesView> ResourcesPresenterImplFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ResourcesPresenterImplFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from ready instances, without going through providers.
   */
  public static <V extends ResourcesView> ResourcesPresenterImpl<V> newResourcesPresenterImpl(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ResourcesPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
