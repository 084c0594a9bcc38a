/*
 * Creates BatchTimingPresenter instances for Dagger. It holds providers for the data manager,
 * schedulers and disposable set. get() pulls one value from each provider and passes them to
 * newInstance, which calls the presenter's three-argument constructor.
 */
package app.batch.timing.presenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory<V extends BatchTimingView> implements Factory<BatchTimingPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public PresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchTimingPresenter<V> get() {
    // Each call asks every provider again and returns a new presenter, so any sharing depends on
    // how the providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends BatchTimingView> PresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter from ready values without going through the providers.
   */
  public static <V extends BatchTimingView> BatchTimingPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new BatchTimingPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
