package app.di.payments.a;

import app.chat.di.ChatComponent;
import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class PaymentsFactory<V extends PaymentsView> implements k.a.b<PaymentsPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<n.b.a0.a> schedulerProvider;

  public PaymentsFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<n.b.a0.a> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentsPresenterImpl<V> get() {
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends PaymentsView> PaymentsFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<n.b.a0.a> schedulerProvider) {
    return new PaymentsFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  public static <V extends PaymentsView> PaymentsPresenterImpl<V> newInstance(ChatComponent context,
      SchedulerProvider data, n.b.a0.a scheduler) {
    return new PaymentsPresenterImpl<V>(context, data, scheduler);
  }
}
