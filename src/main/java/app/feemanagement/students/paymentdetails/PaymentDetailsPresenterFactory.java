/*
 * Dagger factory that builds PaymentDetailsPresenter from three providers: the data manager, the
 * scheduler provider and the composite disposable. Each get call draws a value from every provider
 * and passes them to newInstance, so every call returns a new presenter. The static create wraps
 * three providers into a factory. The static newInstance builds a presenter from plain values with
 * no providers involved. V only fixes the presenter's generic view type and is not checked at
 * runtime.
 */
package app.feemanagement.students.paymentdetails;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentDetailsPresenterFactory<V extends PaymentDetailsMvpView> implements Factory<PaymentDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public PaymentDetailsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentDetailsPresenter<V> get() {
    // The providers are queried in constructor-argument order on each call, and nothing is cached
    // in this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PaymentDetailsMvpView> PaymentDetailsPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new PaymentDetailsPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PaymentDetailsMvpView> PaymentDetailsPresenter<V> newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new PaymentDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
