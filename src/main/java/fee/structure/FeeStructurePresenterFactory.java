package fee.structure;

import app.chat.di.ChatComponent;

import com.example.app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class FeeStructurePresenterFactory<V extends FeeStructureMvpView> implements b<FeeStructurePresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public FeeStructurePresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends FeeStructureMvpView> FeeStructurePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new FeeStructurePresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends FeeStructureMvpView> FeeStructurePresenter<V>
  newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new FeeStructurePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public FeeStructurePresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
