package app.feemanagement.students.paymentdetails;

import app.chat.di.ChatComponent;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class PaymentDetailsPresenterFactory<V extends PaymentDetailsMvpView> implements b<PaymentDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public PaymentDetailsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentDetailsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PaymentDetailsMvpView> PaymentDetailsPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new PaymentDetailsPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PaymentDetailsMvpView> PaymentDetailsPresenter<V> newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, n.b.a0.a compositeDisposable) {
    return new PaymentDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
