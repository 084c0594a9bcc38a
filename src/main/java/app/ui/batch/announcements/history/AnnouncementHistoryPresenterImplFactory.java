/*
 * Supplies AnnouncementHistoryPresenterImpl instances for Dagger while keeping the view type V
 * open, so one factory serves any AnnouncementHistoryView. Each get() takes a fresh value from
 * each of the three providers and builds a new presenter through newInstance, which calls the
 * constructor directly. create only stores the providers, so nothing is resolved until get() runs.
 */
package app.ui.batch.announcements.history;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnnouncementHistoryPresenterImplFactory<V extends AnnouncementHistoryView> implements Factory<AnnouncementHistoryPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public AnnouncementHistoryPresenterImplFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AnnouncementHistoryPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller of create fixes the type argument; the providers themselves do not depend on V.
   */
  public static <V extends AnnouncementHistoryView> AnnouncementHistoryPresenterImplFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AnnouncementHistoryPresenterImplFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AnnouncementHistoryView> AnnouncementHistoryPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AnnouncementHistoryPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
