/*
 * Builds CommonPresenter instances for a view type V from three injected providers: a
 * ChatComponent, a SchedulerProvider and a CompositeDisposable. create() only wraps the providers.
 * get() resolves all three on every call and hands them to newInstance(), which calls the
 * presenter constructor directly and also serves callers that already hold the objects.
 */
package app.common.presenter;

import javax.inject.Provider;

import app.chat.di.ChatComponent;
import app.mobile.core.ui.common.presenter.CommonPresenter;
import app.util.rx.SchedulerProvider;

public final class PresenterFactory<V extends CommonView> implements dagger.internal.Factory<CommonPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Keeps the providers unchecked, so a null one throws a NullPointerException only when get()
   * runs.
   */
  public PresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommonPresenter<V> get() {
    // Resolves the providers in constructor-argument order and returns a freshly built presenter
    // each time.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CommonView> PresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new PresenterFactory<V>(dataManagerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static <V extends CommonView> CommonPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new CommonPresenter<V>(dataManager, networkHelper, compositeDisposable);
  }
}
