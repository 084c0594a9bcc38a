package app.di.profile.b;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ParentFactory<V extends InfoFieldListener> implements k.a.b<StudentInfoPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public ParentFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<n.b.a0.a> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StudentInfoPresenterImpl<V> get() {
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends InfoFieldListener> ParentFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new ParentFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  public static <V extends InfoFieldListener> StudentInfoPresenterImpl<V> newInstance(
      ChatComponent context, SchedulerProvider data, n.b.a0.a scheduler) {
    return new StudentInfoPresenterImpl<V>(context, data, scheduler);
  }
}
