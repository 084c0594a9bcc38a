/*
 * Dagger factory for LiveClassListPresenter: create wraps three providers, get pulls one value
 * from each and calls newInstance, and newInstance invokes the constructor directly.
 */
package app.live.stream.content;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LiveClassListPresenter_Factory<V extends LiveClassView>
    implements
      Factory<LiveClassListPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public LiveClassListPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LiveClassListPresenter<V> get() {
    // Each call asks every provider again and constructs a new presenter, so nothing is reused
    // here; whether the dependencies repeat depends on how the providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LiveClassView> LiveClassListPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Returns a new factory on each call; V is only carried through to the presenter type.
    return new LiveClassListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LiveClassView> LiveClassListPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new LiveClassListPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
