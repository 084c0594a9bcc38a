/*
 * Builds UtmUpdatePresenter objects for dependency injection. get reads a data manager, a
 * scheduler provider and a composite disposable from the three held providers and hands them to
 * newInstance, which just calls the presenter's constructor. create wraps three providers in a new
 * factory, while newInstance can also be called directly.
 */
package app.login.splash.utm;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UtmUpdatePresenterFactory implements Factory<UtmUpdatePresenter> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public UtmUpdatePresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UtmUpdatePresenter get() {
    // Each get asks all three providers again, so separate calls build separate presenters.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static UtmUpdatePresenterFactory create(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UtmUpdatePresenterFactory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static UtmUpdatePresenter newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new UtmUpdatePresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
