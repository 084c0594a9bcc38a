package app.di.pages.b;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ProviderFactory<V extends BatchView> implements k.a.b<BatchPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public ProviderFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<n.b.a0.a> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BatchPresenterImpl<V> get() {
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends BatchView> ProviderFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new ProviderFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  public static <V extends BatchView> BatchPresenterImpl<V> newInstance(ChatComponent context,
      SchedulerProvider data, n.b.a0.a scheduler) {
    return new BatchPresenterImpl<V>(context, data, scheduler);
  }
}
