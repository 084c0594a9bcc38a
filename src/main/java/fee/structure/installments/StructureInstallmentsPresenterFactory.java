package fee.structure.installments;

import app.chat.di.ChatComponent;

import com.example.app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class StructureInstallmentsPresenterFactory<V extends StructureInstallmentsMvpView>
    implements b<StructureInstallmentsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public StructureInstallmentsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends StructureInstallmentsMvpView> StructureInstallmentsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new StructureInstallmentsPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends StructureInstallmentsMvpView> StructureInstallmentsPresenter<V>
  newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new StructureInstallmentsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public StructureInstallmentsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
