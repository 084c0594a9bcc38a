/*
 * Creates RecommendCoursePresenter instances for a view type V from a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. create() wraps the three providers into a factory.
 * get() resolves them each time and passes the results to newInstance(), which calls the presenter
 * constructor; callers that already hold the objects can call newInstance() themselves.
 */
package app.recommend.course;

import javax.inject.Provider;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

public final class RecommendCoursePresenterFactory<V extends RecommendCourseView> implements dagger.internal.Factory<RecommendCoursePresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Providers are stored unchecked, so a null provider throws a NullPointerException only when
   * get() is called.
   */
  public RecommendCoursePresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecommendCoursePresenter<V> get() {
    // Calls every provider once per invocation, in argument order, so each call yields a new
    // presenter.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RecommendCourseView> RecommendCoursePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new RecommendCoursePresenterFactory<V>(dataManagerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static <V extends RecommendCourseView> RecommendCoursePresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new RecommendCoursePresenter<V>(dataManager, networkHelper, compositeDisposable);
  }
}
