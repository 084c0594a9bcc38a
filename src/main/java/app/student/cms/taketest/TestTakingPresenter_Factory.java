/*
 * Dagger factory for TestTakingPresenter, typed by a view V that extends TestTakingMvpView. It
 * keeps providers for the ChatComponent, the SchedulerProvider and the CompositeDisposable. Every
 * get call resolves all three and passes them to newInstance, which runs the presenter
 * constructor.
 */
package app.student.cms.taketest;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TestTakingPresenter_Factory<V extends TestTakingMvpView>
    implements Factory<TestTakingPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  /**
   * This field holds a Provider of SchedulerProvider, not the scheduler provider itself.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TestTakingPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestTakingPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TestTakingMvpView> TestTakingPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new TestTakingPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Creates a presenter directly from resolved dependencies, for callers that do not use the
   * providers.
   */
  public static <V extends TestTakingMvpView> TestTakingPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TestTakingPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
