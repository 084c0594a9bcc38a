package app.di.profile.a;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ParentListFactory<V extends ContactView> implements k.a.b<ContactPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public ParentListFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<n.b.a0.a> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContactPresenterImpl<V> get() {
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends ContactView> ParentListFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new ParentListFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  public static <V extends ContactView> ContactPresenterImpl<V> newInstance(ChatComponent context,
      SchedulerProvider data, n.b.a0.a scheduler) {
    return new ContactPresenterImpl<V>(context, data, scheduler);
  }
}
