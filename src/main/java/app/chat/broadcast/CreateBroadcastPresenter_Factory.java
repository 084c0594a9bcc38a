/*
 * Builds CreateBroadcastPresenter instances for Dagger from three providers: a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get pulls one value from each provider and hands
 * them to newInstance, which calls the presenter constructor. The static create wraps providers
 * into a factory, and the static newInstance takes values that are already resolved.
 */
package app.chat.broadcast;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class CreateBroadcastPresenter_Factory<V extends CreateBroadcastMvpView>
    implements Factory<CreateBroadcastPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateBroadcastPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CreateBroadcastPresenter<V> get() {
    // The providers are read in constructor-argument order on every call, and newInstance always
    // uses new, so each get returns a separate presenter.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CreateBroadcastMvpView> CreateBroadcastPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateBroadcastPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is fixed by the caller's inference, so any subtype of CreateBroadcastMvpView can be
   * requested without a cast.
   */
  public static <V extends CreateBroadcastMvpView> CreateBroadcastPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CreateBroadcastPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
