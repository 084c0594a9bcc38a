/*
 * Builds a new StructureInstallmentsPresenter on every get call. It takes the data manager,
 * scheduler provider and composite disposable from their providers and passes them through
 * newInstance to the constructor. create builds the factory from providers, while newInstance
 * serves callers that already hold the dependencies.
 */
package fee.structure.installments;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StructureInstallmentsPresenterFactory<V extends StructureInstallmentsMvpView>
    implements Factory<StructureInstallmentsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public StructureInstallmentsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Stores the providers only; no dependency is resolved until get is called.
   */
  public static <V extends StructureInstallmentsMvpView> StructureInstallmentsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new StructureInstallmentsPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends StructureInstallmentsMvpView> StructureInstallmentsPresenter<V>
  newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new StructureInstallmentsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public StructureInstallmentsPresenter<V> get() {
    // Nothing is cached: each call makes a new presenter and asks each provider once.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
