/*
 * Builds TestTypePresenter instances from three Providers: the ChatComponent used as the
 * presenter's data manager, the scheduler provider, and the CompositeDisposable. The constructor
 * and create only store the providers. get pulls one value from each provider on every call and
 * passes them to newInstance, so each get builds a new presenter object. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package app.tutor.createtest.testtype;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestTypePresenter_Factory<V extends TestTypeMvpView> implements Factory<TestTypePresenter<V>> {
  /**
   * Supplies the object that the presenter's constructor receives as dataManagerCons.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public TestTypePresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestTypePresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TestTypeMvpView> TestTypePresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new TestTypePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TestTypeMvpView> TestTypePresenter<V> newInstance(
      ChatComponent dataManagerCons, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new TestTypePresenter<V>(dataManagerCons, schedulerProvider, compositeDisposable);
  }
}
