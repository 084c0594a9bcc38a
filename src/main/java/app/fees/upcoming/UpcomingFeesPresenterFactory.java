package app.fees.upcoming;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class UpcomingFeesPresenterFactory<V extends UpcomingFeesView> implements b<UpcomingFeesPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public UpcomingFeesPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpcomingFeesPresenterImpl<V> get() {
    return newUpcomingFeesPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends UpcomingFeesView> UpcomingFeesPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new UpcomingFeesPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends UpcomingFeesView> UpcomingFeesPresenterImpl<V> newUpcomingFeesPresenter(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new UpcomingFeesPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
