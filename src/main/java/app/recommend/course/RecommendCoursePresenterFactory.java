package app.recommend.course;

import javax.inject.Provider;

import app.chat.di.ChatComponent;
import app.utils.rx.SchedulerProvider;

public final class RecommendCoursePresenterFactory<V extends RecommendCourseView> implements k.a.b<RecommendCoursePresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public RecommendCoursePresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecommendCoursePresenter<V> get() {
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RecommendCourseView> RecommendCoursePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new RecommendCoursePresenterFactory<V>(dataManagerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static <V extends RecommendCourseView> RecommendCoursePresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper,
      n.b.a0.a compositeDisposable) {
    return new RecommendCoursePresenter<V>(dataManager, networkHelper, compositeDisposable);
  }
}
