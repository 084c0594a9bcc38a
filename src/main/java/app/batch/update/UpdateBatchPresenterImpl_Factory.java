/*
 * Dagger factory for UpdateBatchPresenterImpl, built from providers of the data manager, the
 * scheduler provider and the CompositeDisposable. get() takes one value from each provider and
 * hands them to newInstance, which calls the constructor; create bundles the three providers into
 * a factory.
 */
package app.batch.update;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdateBatchPresenterImpl_Factory<V extends UpdateBatchView> implements Factory<UpdateBatchPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdateBatchPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdateBatchPresenterImpl<V> get() {
    // Returns a new presenter on each call; whether its dependencies are shared depends on how the
    // providers are bound.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends UpdateBatchView> UpdateBatchPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdateBatchPresenterImpl_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link UpdateBatchPresenterImpl#UpdateBatchPresenterImpl} */
  public static <V extends UpdateBatchView> UpdateBatchPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Constructs the presenter from ready dependencies, with no provider involved.
    return new UpdateBatchPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
