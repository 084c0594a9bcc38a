/*
 * Builds PaidPresenterImpl instances for injection. The factory holds providers for the data
 * manager, the scheduler provider and the composite disposable. Each get call pulls one value from
 * every provider and passes them to newInstance, so each call yields a new presenter.
 */
package app.feemanagement.paid;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaidPresenterImpl_Factory<V extends PaidView> implements Factory<PaidPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public PaidPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaidPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a factory; the type parameter V only
   * fixes the view type of the presenters it returns.
   */
  public static <V extends PaidView> PaidPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new PaidPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs the presenter directly from dependencies that are already resolved, so callers can
   * skip the providers; get delegates here.
   */
  public static <V extends PaidView> PaidPresenterImpl<V> newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new PaidPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
