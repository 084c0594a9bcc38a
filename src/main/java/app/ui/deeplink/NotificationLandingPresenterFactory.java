/*
 * Creates NotificationPresenter instances typed to any NotificationMvpView subtype. Providers for
 * a ChatComponent, a SchedulerProvider and a CompositeDisposable are stored at construction and
 * resolved only inside get. get passes those values to newInstance, the one place the constructor
 * is called. The static create merely wraps the providers in a new factory.
 */
package app.ui.deeplink;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationLandingPresenterFactory<V extends NotificationMvpView>
    implements Factory<NotificationPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public NotificationLandingPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationPresenter<V> get() {
    // A new presenter is built on each call. Each provider is asked once, in argument order, and
    // any exception it throws propagates out of get with no presenter created.
    return newInstance(
        dataManagerProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends NotificationMvpView> NotificationLandingPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new NotificationLandingPresenterFactory<V>(
        dataManagerProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends NotificationMvpView> NotificationPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new NotificationPresenter<V>(dataManager, analyticsHelper, schedulers);
  }
}
