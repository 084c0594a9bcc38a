/*
 * Supplies AnnouncementSendPresenterImpl instances for Dagger from three providers, one for each
 * constructor argument. get() takes a fresh value from each provider and passes them to
 * newInstance, which calls the constructor directly. The factory keeps no instance of its own, so
 * any sharing depends on what the providers return.
 */
package app.announcement.upload;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnnouncementSendPresenterImplFactory implements Factory<AnnouncementSendPresenterImpl> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public AnnouncementSendPresenterImplFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AnnouncementSendPresenterImpl get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * create only wraps the three providers; nothing is resolved until get() is called.
   */
  public static AnnouncementSendPresenterImplFactory create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AnnouncementSendPresenterImplFactory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static AnnouncementSendPresenterImpl newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new AnnouncementSendPresenterImpl(dataManager, schedulerProvider, compositeDisposable);
  }
}
