/*
 * Produces BatchInfoPresenter instances for Dagger's Factory interface. get() takes one value from
 * each of the three Providers (data manager, schedulers, disposable container) and passes them to
 * newInstance, which calls the constructor directly. Each get() therefore yields a separate
 * presenter with its own form state. create wraps the Providers, and newInstance serves callers
 * that already hold the dependencies.
 */
package app.ui.tutor.createbatch.batchinfo.di;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BatchInfoPresenterFactory<V extends BatchInfoMvpView>
    implements Factory<BatchInfoPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public BatchInfoPresenterFactory(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BatchInfoPresenter<V> get() {
    // Whether presenters share one CompositeDisposable depends on what disposableProvider returns
    // on each call.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends BatchInfoMvpView> BatchInfoPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    return new BatchInfoPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends BatchInfoMvpView> BatchInfoPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
    return new BatchInfoPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
