/*
 * Dagger factory that builds TestDetailsPresenter instances from three providers: the data
 * manager, the scheduler provider and a CompositeDisposable. get() pulls one value from each
 * provider and passes them through newInstance, so every call constructs a new presenter. create()
 * is the static entry point that wires the providers into a factory.
 */
package app.ui.tutor.testdetails;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestDetailsPresenterFactory<V extends TestDetailsMvpView> implements Factory<TestDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public TestDetailsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestDetailsPresenter<V> get() {
    // Nothing is cached here: two get() calls give two presenters, each with whatever
    // CompositeDisposable its provider returned.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TestDetailsMvpView> TestDetailsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new TestDetailsPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without touching any provider.
   */
  public static <V extends TestDetailsMvpView> TestDetailsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new TestDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
