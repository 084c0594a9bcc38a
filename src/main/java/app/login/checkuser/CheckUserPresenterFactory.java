/*
 * Builds CheckUserPresenter objects for dependency injection. get reads a data manager, a
 * scheduler provider and a composite disposable from the three held providers and hands them to
 * newInstance, which just calls the presenter's constructor. create wraps three providers in a new
 * factory, while newInstance can also be called directly with ready values.
 */
package app.login.checkuser;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckUserPresenterFactory<V extends CheckUserMvpView> implements Factory<CheckUserPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckUserPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CheckUserPresenter<V> get() {
    // Each get asks all three providers again, so separate calls build separate presenters, and
    // whether they share a data manager or CompositeDisposable depends on those providers.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CheckUserMvpView> CheckUserPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CheckUserPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CheckUserMvpView> CheckUserPresenter<V> newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new CheckUserPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
