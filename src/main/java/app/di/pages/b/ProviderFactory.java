/*
 * Builds BatchPresenterImpl objects for Dagger from a ChatComponent, a SchedulerProvider and a
 * CompositeDisposable provider. get resolves each provider and hands the values to newInstance in
 * constructor order. The static create and newInstance serve the generated graph, which can use
 * them without keeping a factory instance.
 */
package app.di.pages.b;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ProviderFactory<V extends BatchView> implements dagger.internal.Factory<BatchPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public ProviderFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BatchPresenterImpl<V> get() {
    // Builds a fresh presenter per call, querying each provider once. Nothing is cached on this
    // factory.
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends BatchView> ProviderFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new ProviderFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  /**
   * V is carried only as the presenter's type argument. No view is passed to the constructor.
   */
  public static <V extends BatchView> BatchPresenterImpl<V> newInstance(ChatComponent context,
      SchedulerProvider data, io.reactivex.disposables.CompositeDisposable scheduler) {
    return new BatchPresenterImpl<V>(context, data, scheduler);
  }
}
