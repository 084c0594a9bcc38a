/*
 * Builds UpcomingFeesPresenterImpl instances for dependency injection from three providers: a
 * ChatComponent data manager, schedulers and a disposable container. get pulls one value from each
 * provider and passes them through newUpcomingFeesPresenter to the constructor, so each call
 * yields a new presenter.
 */
package app.fees.upcoming;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpcomingFeesPresenterFactory<V extends UpcomingFeesView> implements Factory<UpcomingFeesPresenterImpl<V>> {
  /**
   * Supplies the ChatComponent that the presenter uses as its data manager.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public UpcomingFeesPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpcomingFeesPresenterImpl<V> get() {
    return newUpcomingFeesPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; the caller fixes the type parameter V,
   * which is not checked at run time.
   */
  public static <V extends UpcomingFeesView> UpcomingFeesPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new UpcomingFeesPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from ready values without the providers; get uses it as well, so
   * both paths share one construction.
   */
  public static <V extends UpcomingFeesView> UpcomingFeesPresenterImpl<V> newUpcomingFeesPresenter(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new UpcomingFeesPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
