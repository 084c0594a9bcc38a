/*
 * Dagger factory that builds a SelectItemPresenterImpl from three providers: the data manager, the
 * scheduler provider and the CompositeDisposable. get() reads each provider once per call and
 * passes the values to newInstance, which calls the constructor directly; create wraps the
 * providers in a new factory.
 */
package app.batch.selectitem;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectItemPresenterImpl_Factory<V extends SelectItemView> implements Factory<SelectItemPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SelectItemPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SelectItemPresenterImpl<V> get() {
    // Every call builds a fresh presenter; the providers' own bindings decide whether its
    // dependencies are shared with other presenters.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SelectItemView> SelectItemPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SelectItemPresenterImpl_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link SelectItemPresenterImpl#SelectItemPresenterImpl} */
  public static <V extends SelectItemView> SelectItemPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Lets callers construct the presenter from dependencies they already hold, without going
    // through providers.
    return new SelectItemPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
