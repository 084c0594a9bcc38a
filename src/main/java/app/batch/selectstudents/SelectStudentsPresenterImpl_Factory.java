/*
 * Dagger factory for SelectStudentsPresenterImpl. It holds providers for the data manager, the
 * scheduler provider and the CompositeDisposable; get() takes one value from each and passes them
 * to newInstance, which calls the constructor, and create builds a factory from the three
 * providers.
 */
package app.batch.selectstudents;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectStudentsPresenterImpl_Factory<V extends SelectStudentsView> implements Factory<SelectStudentsPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SelectStudentsPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SelectStudentsPresenterImpl<V> get() {
    // A new presenter is made on every call; whether its dependencies are shared is up to the
    // providers' bindings.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SelectStudentsView> SelectStudentsPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SelectStudentsPresenterImpl_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link SelectStudentsPresenterImpl#SelectStudentsPresenterImpl} */
  public static <V extends SelectStudentsView> SelectStudentsPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Direct construction path, for use where the dependencies are already at hand rather than
    // behind providers.
    return new SelectStudentsPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
