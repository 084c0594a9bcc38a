package app.course.list;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class CourseListingPresenterFactory<V extends CourseListMvpView> implements
    k.a.b<CourseListPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public CourseListingPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CourseListPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends CourseListMvpView> CourseListingPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new CourseListingPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends CourseListMvpView> CourseListPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, n.b.a0.a schedulerProvider) {
    return new CourseListPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
