package app.di.grading.a;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class GradingFactory<V extends GradingView> implements k.a.b<GradingSettingPresenter<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public GradingFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<n.b.a0.a> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GradingSettingPresenter<V> get() {
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends GradingView> GradingFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new GradingFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  public static <V extends GradingView> GradingSettingPresenter<V> newInstance(
      ChatComponent context, SchedulerProvider data, n.b.a0.a scheduler) {
    return new GradingSettingPresenter<V>(context, data, scheduler);
  }
}
