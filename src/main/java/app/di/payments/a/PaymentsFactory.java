/*
 * Builds PaymentsPresenterImpl objects for Dagger from three providers: a ChatComponent, a
 * SchedulerProvider and an RxJava CompositeDisposable. get resolves them and passes them to
 * newInstance in constructor order. The static create and newInstance let the generated graph
 * build the factory or a presenter without an instance.
 */
package app.di.payments.a;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class PaymentsFactory<V extends PaymentsView> implements dagger.internal.Factory<PaymentsPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public PaymentsFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentsPresenterImpl<V> get() {
    // A new presenter comes out of every call, with each provider queried once. This factory holds
    // no cached result.
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends PaymentsView> PaymentsFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new PaymentsFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  /**
   * V only parameterises the returned presenter. No view object reaches the constructor.
   */
  public static <V extends PaymentsView> PaymentsPresenterImpl<V> newInstance(ChatComponent context,
      SchedulerProvider data, io.reactivex.disposables.CompositeDisposable scheduler) {
    return new PaymentsPresenterImpl<V>(context, data, scheduler);
  }
}
