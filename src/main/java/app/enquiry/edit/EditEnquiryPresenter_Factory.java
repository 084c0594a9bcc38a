/*
 * Builds EditEnquiryPresenter instances for Dagger from three providers. get asks each provider
 * for a value on every call and constructs a new presenter, so nothing is cached here. create only
 * wraps the providers, and newInstance builds a presenter from values already in hand.
 */
package app.enquiry.edit;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EditEnquiryPresenter_Factory<V extends EditEnquiryMvpView> implements Factory<EditEnquiryPresenter<V>> {
  /**
   * Held for the factory's lifetime and queried on each get call.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public EditEnquiryPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EditEnquiryPresenter<V> get() {
    // Providers are read in constructor order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends EditEnquiryMvpView> EditEnquiryPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EditEnquiryPresenter_Factory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends EditEnquiryMvpView> EditEnquiryPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Bypasses the providers, so the caller supplies the three dependencies.
    return new EditEnquiryPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
