/*
 * Dagger factory that builds a CounsellingPresenter from three providers. get takes one value from
 * each provider on every call and passes them to newInstance, which calls the constructor, so each
 * get returns a new presenter. create only wraps the providers, while newInstance can be called
 * directly with ready values.
 */
package app.counselling;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CounsellingPresenter_Factory<V extends CounsellingView> implements Factory<CounsellingPresenter<V>> {
  /**
   * Supplies the data manager passed as the presenter's first constructor argument.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CounsellingPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CounsellingPresenter<V> get() {
    // The provider order must match the constructor's parameters: data manager, scheduler
    // provider, composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CounsellingView> CounsellingPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CounsellingPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CounsellingView> CounsellingPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CounsellingPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
