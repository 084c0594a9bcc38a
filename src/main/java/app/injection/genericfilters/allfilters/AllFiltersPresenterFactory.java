package app.injection.genericfilters.allfilters;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class AllFiltersPresenterFactory<V extends AllFiltersMvpView> implements k.a.b<AllFiltersPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public AllFiltersPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AllFiltersPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends AllFiltersMvpView> AllFiltersPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new AllFiltersPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends AllFiltersMvpView> AllFiltersPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, n.b.a0.a schedulerProvider) {
    return new AllFiltersPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
