package app.injection.editcourse;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class EditCoursePresenterFactory<V extends OverviewView> implements k.a.b<OverviewPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public EditCoursePresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OverviewPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends OverviewView> EditCoursePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new EditCoursePresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends OverviewView> OverviewPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, n.b.a0.a schedulerProvider) {
    return new OverviewPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
