/*
 * Builds ProfileSummaryPresenterImpl objects for Dagger. The three providers give a ChatComponent,
 * a SchedulerProvider and a CompositeDisposable, which get forwards to newInstance in constructor
 * order. create builds the factory and newInstance constructs a presenter directly; both are
 * static so the graph can call them without an instance.
 */
package app.di.pages.a;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class PagesFactory<V extends ProfileSummaryView> implements dagger.internal.Factory<ProfileSummaryPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public PagesFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileSummaryPresenterImpl<V> get() {
    // A new presenter is built on every call, and each provider is queried once per call. Whether
    // the three arguments are shared between presenters depends only on the providers.
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends ProfileSummaryView> PagesFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new PagesFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  /**
   * Argument order here must match the ProfileSummaryPresenterImpl constructor: ChatComponent,
   * then SchedulerProvider, then CompositeDisposable.
   */
  public static <V extends ProfileSummaryView> ProfileSummaryPresenterImpl<V> newInstance(
      ChatComponent context, SchedulerProvider data, io.reactivex.disposables.CompositeDisposable scheduler) {
    return new ProfileSummaryPresenterImpl<V>(context, data, scheduler);
  }
}
