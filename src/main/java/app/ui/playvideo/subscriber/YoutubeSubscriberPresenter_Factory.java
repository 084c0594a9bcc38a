/*
 * Builds YoutubeSubscriberPresenter instances: get reads a data manager, a scheduler provider and
 * a composite disposable from the stored providers and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so each get creates a new presenter.
 */
package app.ui.playvideo.subscriber;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class YoutubeSubscriberPresenter_Factory
    implements Factory<YoutubeSubscriberPresenter> {
  /**
   * Providers stay unread until get, so each provider's own scoping decides whether presenters
   * share these values.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public YoutubeSubscriberPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public YoutubeSubscriberPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static YoutubeSubscriberPresenter_Factory create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new YoutubeSubscriberPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without any providers.
   */
  public static YoutubeSubscriberPresenter newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new YoutubeSubscriberPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
