/*
 * Creates CreatePresenter-style objects, here CreateBatchPresenter, for Dagger's Factory
 * interface. The factory keeps Providers for the data manager, the scheduler source and the
 * disposable container. On each get() it pulls one value from each Provider and passes them to
 * newInstance, which constructs a new presenter every time, so its edit mode and batch id are
 * never shared between results. create is the static entry that wires the Providers together.
 */
package app.ui.tutor.createbatch.di;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreateBatchPresenterFactory<V extends CreateBatchMvpView>
    implements Factory<CreateBatchPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public CreateBatchPresenterFactory(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateBatchPresenter<V> get() {
    // The values reach the constructor in the same order as the fields: data manager, schedulers,
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends CreateBatchMvpView> CreateBatchPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    return new CreateBatchPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends CreateBatchMvpView> CreateBatchPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
    return new CreateBatchPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
