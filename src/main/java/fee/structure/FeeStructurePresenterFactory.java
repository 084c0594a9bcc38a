/*
 * Builds a new FeeStructurePresenter on each get call. It takes one value from each of its three
 * providers and passes them to the constructor through newInstance. create is the static way to
 * build the factory from providers. newInstance can be called directly when the dependencies are
 * already at hand.
 */
package fee.structure;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeeStructurePresenterFactory<V extends FeeStructureMvpView> implements Factory<FeeStructurePresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public FeeStructurePresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static <V extends FeeStructureMvpView> FeeStructurePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new FeeStructurePresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends FeeStructureMvpView> FeeStructurePresenter<V>
  newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new FeeStructurePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public FeeStructurePresenter<V> get() {
    // Nothing is cached, so each call yields a separate presenter; whether the dependencies are
    // shared depends on how the providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
