/*
 * Dagger factory that creates FeeRecordPresenterImpl instances for a view type V that extends
 * FeeRecordView. It keeps three providers, for the ChatComponent, the SchedulerProvider and the
 * CompositeDisposable. Each get call resolves all three, in that order, and passes them to
 * newInstance, which calls the presenter constructor.
 */
package app.payments.feerecord;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeeRecordPresenterImpl_Factory<V extends FeeRecordView> implements Factory<FeeRecordPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeeRecordPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeeRecordPresenterImpl<V> get() {
    // Every call resolves the providers again. Whether the presenter shares its dependencies with
    // other objects depends on how those providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only wraps the providers. V is fixed by the caller's type argument, so one factory instance
   * serves one view type.
   */
  public static <V extends FeeRecordView> FeeRecordPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeeRecordPresenterImpl_Factory<V>(dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from dependencies the caller already holds, without going through
   * the providers.
   */
  public static <V extends FeeRecordView> FeeRecordPresenterImpl<V> newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new FeeRecordPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
