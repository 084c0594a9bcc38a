/*
 * Creates SignupPresenterImpl instances for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get resolves one value from each provider and
 * passes them to newInstance, which calls the constructor. create wraps providers into a factory,
 * and newInstance accepts resolved values directly.
 */
package app.signup.otp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class SignupPresenterImpl_Factory<V extends SignupMvpView>
    implements Factory<SignupPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SignupPresenterImpl_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SignupPresenterImpl<V> get() {
    // The providers are re-read on every call, and each call constructs a separate
    // SignupPresenterImpl.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SignupMvpView> SignupPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SignupPresenterImpl_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is inferred by the caller, so any SignupMvpView subtype can be served without casting.
   */
  public static <V extends SignupMvpView> SignupPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SignupPresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
