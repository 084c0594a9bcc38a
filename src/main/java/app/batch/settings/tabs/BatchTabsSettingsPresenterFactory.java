/*
 * Dagger factory for the batch tabs presenter. It holds three providers, and get() draws one value
 * from each to construct a new BatchTabsPresenter through newInstance.
 */
package app.batch.settings.tabs;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchTabsSettingsPresenterFactory<V extends BatchTabsMvpView> implements Factory<BatchTabsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable passed as the presenter's third constructor argument.
   */
  public final Provider<CompositeDisposable> eventBusProvider;

  public BatchTabsSettingsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> eventBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static <V extends BatchTabsMvpView> BatchTabsSettingsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> eventBusProvider) {
    return new BatchTabsSettingsPresenterFactory<V>(dataManagerProvider, schedulerProvider, eventBusProvider);
  }

  /**
   * Builds the presenter from ready values without consulting the providers.
   */
  public static <V extends BatchTabsMvpView> BatchTabsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new BatchTabsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public BatchTabsPresenter<V> get() {
    // Every call returns a new presenter built from fresh provider values.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
  }
}
