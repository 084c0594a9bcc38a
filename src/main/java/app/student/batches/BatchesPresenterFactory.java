/*
 * Dagger factory that builds BatchesPresenterImpl from three providers. get fetches a chat
 * component, a scheduler provider and a composite disposable. It hands them in that order to
 * newBatchesPresenterImpl, which calls the constructor.
 */
package app.student.batches;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchesPresenterFactory<V extends BatchesView> implements Factory<BatchesPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public BatchesPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchesPresenterImpl<V> get() {
    return newBatchesPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static counterpart of the constructor. The type argument V comes only from the call site.
   */
  public static <V extends BatchesView> BatchesPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BatchesPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from already obtained dependencies, without providers.
   */
  public static <V extends BatchesView> BatchesPresenterImpl<V> newBatchesPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new BatchesPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
