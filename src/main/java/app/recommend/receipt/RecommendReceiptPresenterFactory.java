/*
 * Produces RecommendUsersPresenter instances for a view type V, built from a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. The factory holds three providers, set up through
 * create() or the constructor. get() resolves them and forwards the values to newInstance(), the
 * single place that calls the presenter constructor, which can also be called directly when the
 * objects are at hand.
 */
package app.recommend.receipt;

import javax.inject.Provider;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

public final class RecommendReceiptPresenterFactory<V extends RecommendUsersView> implements dagger.internal.Factory<RecommendUsersPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * There are no null checks, so a null provider surfaces as a NullPointerException only inside
   * get().
   */
  public RecommendReceiptPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecommendUsersPresenter<V> get() {
    // Resolves all three providers anew on each call and returns a separate presenter each time.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RecommendUsersView> RecommendReceiptPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new RecommendReceiptPresenterFactory<V>(dataManagerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static <V extends RecommendUsersView> RecommendUsersPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new RecommendUsersPresenter<V>(dataManager, networkHelper, compositeDisposable);
  }
}
