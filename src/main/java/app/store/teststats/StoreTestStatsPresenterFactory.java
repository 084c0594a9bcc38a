/*
 * Constructs StoreTestStatsPresenter instances for a view type V from a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. create() and the constructor only store the three
 * providers. get() resolves them and passes the results to newInstance(), which calls the
 * presenter constructor and can be called on its own when the three objects already exist.
 */
package app.store.teststats;

import javax.inject.Provider;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

public final class StoreTestStatsPresenterFactory<V extends StoreTestStatsView> implements dagger.internal.Factory<StoreTestStatsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * The providers are kept unchecked, so a null one fails with a NullPointerException only once
   * get() runs.
   */
  public StoreTestStatsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StoreTestStatsPresenter<V> get() {
    // Each call asks every provider again, in argument order, and builds a new presenter.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StoreTestStatsView> StoreTestStatsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new StoreTestStatsPresenterFactory<V>(dataManagerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static <V extends StoreTestStatsView> StoreTestStatsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new StoreTestStatsPresenter<V>(dataManager, networkHelper, compositeDisposable);
  }
}
