/*
 * Builds DynamicCardPresenter instances for a view type V by taking a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable from three injected providers and passing them to
 * the presenter constructor. create() only wraps the providers in a factory. get() resolves them
 * on every call. newInstance() is the direct path for callers that already hold the three objects.
 */
package app.carousel;

import javax.inject.Provider;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

public final class CarouselPresenterFactory<V extends DynamicCardsView> implements dagger.internal.Factory<DynamicCardPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores the providers as given, without checks, so a null provider throws a
   * NullPointerException only once get() is called.
   */
  public CarouselPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DynamicCardPresenter<V> get() {
    // Each call resolves all three providers again in argument order and returns a new presenter.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DynamicCardsView> CarouselPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new CarouselPresenterFactory<V>(dataManagerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static <V extends DynamicCardsView> DynamicCardPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new DynamicCardPresenter<V>(dataManager, networkHelper, compositeDisposable);
  }
}
