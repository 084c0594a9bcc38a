/*
 * Builds PerformancePresenter objects for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get resolves all three and hands them to
 * newInstance in the order the presenter constructor expects. create and newInstance are static so
 * the graph can build the factory, or a presenter, without an existing instance.
 */
package app.di.pages.d;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class PagesSecondFactory<V extends PerformanceView> implements dagger.internal.Factory<PerformancePresenter<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public PagesSecondFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PerformancePresenter<V> get() {
    // Each call constructs a new presenter and queries every provider once. Sharing of the
    // arguments between presenters comes only from the providers.
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends PerformanceView> PagesSecondFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new PagesSecondFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  /**
   * The order here must match the PerformancePresenter constructor: ChatComponent, then
   * SchedulerProvider, then CompositeDisposable.
   */
  public static <V extends PerformanceView> PerformancePresenter<V> newInstance(
      ChatComponent context, SchedulerProvider data, io.reactivex.disposables.CompositeDisposable scheduler) {
    return new PerformancePresenter<V>(context, data, scheduler);
  }
}
