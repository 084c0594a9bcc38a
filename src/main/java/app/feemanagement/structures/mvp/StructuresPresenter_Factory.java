/*
 * Builds structures presenters on demand from three providers. get reads a data manager, a
 * scheduler provider and a composite disposable, then hands them to newInstance, which calls the
 * presenter's constructor. create wraps the constructor and keeps the view type V chosen by the
 * caller.
 */
package app.feemanagement.structures.mvp;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StructuresPresenter_Factory<V extends StructuresMvpView>
  implements Factory<StructuresPresenter<V>> {
  /**
   * The providers are read only when get runs, never at construction.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StructuresPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StructuresPresenter<V> get() {
    // Each call makes a new presenter; sharing comes only from what the providers return.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StructuresMvpView> StructuresPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StructuresPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Proxies {@link StructuresPresenter#StructuresPresenter} constructor.
   */
  public static <V extends StructuresMvpView> StructuresPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Arguments follow the constructor's order: data manager, schedulers, disposable container.
    return new StructuresPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
