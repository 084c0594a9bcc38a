/*
 * Builds EnquiryHistoryPresenter instances for Dagger from three providers. Each get call draws
 * fresh values and constructs a new presenter, so presenters it returns never share paging state
 * such as pageOffset. create only wraps the providers, and newInstance builds from values in hand.
 */
package app.enquiry.history;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EnquiryHistoryPresenter_Factory<V extends EnquiryHistoryMvpView> implements Factory<EnquiryHistoryPresenter<V>> {
  /**
   * Kept for the factory's lifetime and queried on every get call.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public EnquiryHistoryPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EnquiryHistoryPresenter<V> get() {
    // Providers are read in constructor order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends EnquiryHistoryMvpView> EnquiryHistoryPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EnquiryHistoryPresenter_Factory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends EnquiryHistoryMvpView> EnquiryHistoryPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Skips the providers, so the caller supplies all three dependencies.
    return new EnquiryHistoryPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
