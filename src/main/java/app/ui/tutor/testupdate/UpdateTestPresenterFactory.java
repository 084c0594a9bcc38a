/*
 * Dagger factory for UpdateTestPresenter, built around providers for the data manager, the
 * scheduler provider and a CompositeDisposable. get() asks each provider for a value and hands the
 * three to newInstance, which calls the constructor, so every get() returns a new presenter.
 * create() is the static way to build the factory from those providers.
 */
package app.ui.tutor.testupdate;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateTestPresenterFactory<V extends UpdateTestMvpView> implements Factory<UpdateTestPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public UpdateTestPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdateTestPresenter<V> get() {
    // Nothing is remembered between calls, so two calls produce two distinct presenters.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends UpdateTestMvpView> UpdateTestPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new UpdateTestPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies without going through any provider.
   */
  public static <V extends UpdateTestMvpView> UpdateTestPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new UpdateTestPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
