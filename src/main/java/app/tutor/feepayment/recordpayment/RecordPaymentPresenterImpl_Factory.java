/*
 * Builds record-payment presenters through the Factory interface. An instance keeps three
 * providers, and each get() asks every provider for a value and passes them to newInstance, so
 * each call yields a new presenter. create only wraps the providers, and newInstance constructs a
 * presenter directly from ready values.
 */
package app.tutor.feepayment.recordpayment;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecordPaymentPresenterImpl_Factory<V extends RecordPaymentView>
    implements Factory<RecordPaymentPresenterImpl<V>> {
  /**
   * Providers are read only inside get(), never at construction, so their values are resolved once
   * per presenter.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public RecordPaymentPresenterImpl_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecordPaymentPresenterImpl<V> get() {
    // Whether the three dependencies are shared between presenters depends on the providers' own
    // scoping, not on this class.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RecordPaymentView> RecordPaymentPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RecordPaymentPresenterImpl_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends RecordPaymentView> RecordPaymentPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new RecordPaymentPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
