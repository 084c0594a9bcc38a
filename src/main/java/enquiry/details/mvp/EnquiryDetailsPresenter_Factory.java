/*
 * Builds EnquiryDetailsPresenter instances for Dagger from three providers. get asks each provider
 * for its current value and passes the values to newInstance, which calls the presenter's
 * constructor, so every get yields a new presenter. create wraps the providers in a factory, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package enquiry.details.mvp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EnquiryDetailsPresenter_Factory<V extends EnquiryDetailsMvpView> implements Factory<EnquiryDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public EnquiryDetailsPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnquiryDetailsPresenter<V> get() {
    // Providers are queried in constructor order on each call, so a provider that hands out new
    // objects gives each presenter its own CompositeDisposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EnquiryDetailsMvpView> EnquiryDetailsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new EnquiryDetailsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends EnquiryDetailsMvpView> EnquiryDetailsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    // The caller's choice of V only types the result; the constructor receives the same three
    // dependencies whatever V is.
    return new EnquiryDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
