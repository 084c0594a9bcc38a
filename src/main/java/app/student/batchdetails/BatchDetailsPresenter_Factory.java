/*
 * Dagger factory for BatchDetailsPresenter that holds one provider per constructor argument. Each
 * get() call pulls a value from all three providers and builds a new presenter through
 * newInstance, so nothing is cached here. create builds the factory from providers, while
 * newInstance lets callers build a presenter from values they already have.
 */
package app.student.batchdetails;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchDetailsPresenter_Factory<V extends BatchDetailsMvpView>
    implements Factory<BatchDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public BatchDetailsPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchDetailsPresenter<V> get() {
    // Arguments follow the constructor's order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends BatchDetailsMvpView> BatchDetailsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BatchDetailsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is only a type argument carried to the presenter; nothing here checks or uses it.
   */
  public static <V extends BatchDetailsMvpView> BatchDetailsPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new BatchDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
