package app.di.pages.a;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class PagesFactory<V extends ProfileSummaryView> implements k.a.b<ProfileSummaryPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public PagesFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<n.b.a0.a> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileSummaryPresenterImpl<V> get() {
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends ProfileSummaryView> PagesFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new PagesFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  public static <V extends ProfileSummaryView> ProfileSummaryPresenterImpl<V> newInstance(
      ChatComponent context, SchedulerProvider data, n.b.a0.a scheduler) {
    return new ProfileSummaryPresenterImpl<V>(context, data, scheduler);
  }
}
