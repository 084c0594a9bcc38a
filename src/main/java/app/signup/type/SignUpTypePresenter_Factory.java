/*
 * Builds SignUpTypePresenter instances for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get resolves one value from each provider and
 * passes them to newInstance, which calls the constructor. create wraps providers into a factory,
 * and newInstance accepts resolved values directly.
 */
package app.signup.type;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class SignUpTypePresenter_Factory<V extends SignUpTypeMvpView>
    implements Factory<SignUpTypePresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SignUpTypePresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SignUpTypePresenter<V> get() {
    // Each call reads all three providers again and returns a new presenter.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SignUpTypeMvpView> SignUpTypePresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SignUpTypePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is inferred at the call site, so every SignUpTypeMvpView subtype is served by this one
   * method.
   */
  public static <V extends SignUpTypeMvpView> SignUpTypePresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SignUpTypePresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
