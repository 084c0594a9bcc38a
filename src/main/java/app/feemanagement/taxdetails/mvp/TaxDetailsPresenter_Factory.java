/*
 * Builds tax details presenters on demand from three providers. get reads a data manager, a
 * scheduler provider and a composite disposable and forwards them to newInstance, which calls the
 * presenter's constructor. create wraps the constructor and carries the caller's view type V.
 */
package app.feemanagement.taxdetails.mvp;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TaxDetailsPresenter_Factory<V extends TaxDetailsMvpView>
  implements Factory<TaxDetailsPresenter<V>> {
  /**
   * The providers are stored as given and read only inside get.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TaxDetailsPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TaxDetailsPresenter<V> get() {
    // Every call yields a new presenter; any shared state comes only from the provider values.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TaxDetailsMvpView> TaxDetailsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TaxDetailsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Proxies {@link TaxDetailsPresenter#TaxDetailsPresenter} constructor.
   */
  public static <V extends TaxDetailsMvpView> TaxDetailsPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Arguments follow the constructor's order: data manager, schedulers, disposable container.
    return new TaxDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
