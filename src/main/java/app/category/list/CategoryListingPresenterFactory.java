package app.category.list;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class CategoryListingPresenterFactory<V extends CategoryMvpView> implements
    k.a.b<CategoryPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public CategoryListingPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends CategoryMvpView> CategoryListingPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new CategoryListingPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends CategoryMvpView> CategoryPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, n.b.a0.a schedulerProvider) {
    return new CategoryPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
