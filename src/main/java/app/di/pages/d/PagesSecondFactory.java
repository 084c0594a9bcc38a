package app.di.pages.d;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class PagesSecondFactory<V extends PerformanceView> implements k.a.b<PerformancePresenter<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public PagesSecondFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<n.b.a0.a> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PerformancePresenter<V> get() {
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends PerformanceView> PagesSecondFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new PagesSecondFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  public static <V extends PerformanceView> PerformancePresenter<V> newInstance(
      ChatComponent context, SchedulerProvider data, n.b.a0.a scheduler) {
    return new PerformancePresenter<V>(context, data, scheduler);
  }
}
