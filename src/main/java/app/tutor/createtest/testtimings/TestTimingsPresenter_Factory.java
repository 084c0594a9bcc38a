/*
 * Builds TestTimingsPresenter instances from three Providers: the ChatComponent used as the
 * presenter's data manager, the scheduler provider, and the CompositeDisposable. The constructor
 * and create only store the providers. get pulls one value from each provider on every call and
 * passes them to newInstance, so each get builds a new presenter object. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package app.tutor.createtest.testtimings;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestTimingsPresenter_Factory<V extends TestTimingsMvpView> implements Factory<TestTimingsPresenter<V>> {
  /**
   * Supplies the object that the presenter's constructor receives as dataManagerCons.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public TestTimingsPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestTimingsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TestTimingsMvpView> TestTimingsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new TestTimingsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TestTimingsMvpView> TestTimingsPresenter<V> newInstance(
      ChatComponent dataManagerCons, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new TestTimingsPresenter<V>(dataManagerCons, schedulerProvider, compositeDisposable);
  }
}
