package app.batch.details;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class OnlineBatchSettingsPresenterFactory<V extends BatchDetailsMvpView> implements
    k.a.b<BatchDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public OnlineBatchSettingsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BatchDetailsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends BatchDetailsMvpView> OnlineBatchSettingsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new OnlineBatchSettingsPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends BatchDetailsMvpView> BatchDetailsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, n.b.a0.a schedulerProvider) {
    return new BatchDetailsPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
