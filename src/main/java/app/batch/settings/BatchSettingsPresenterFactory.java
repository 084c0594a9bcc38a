/*
 * Dagger factory for the batch settings presenter. It holds providers for the data manager, the
 * scheduler provider and a composite disposable, and get() takes one value from each to build a
 * new presenter through newBatchSettingsPresenter.
 */
package app.batch.settings;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchSettingsPresenterFactory<V extends BatchSettingsMvpView> implements Factory<BatchSettingsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable passed as the presenter's third constructor argument.
   */
  public final Provider<CompositeDisposable> eventBusProvider;

  public BatchSettingsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> eventBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only wraps the constructor; the caller's target type fixes V.
   */
  public static <V extends BatchSettingsMvpView> BatchSettingsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> eventBusProvider) {
    return new BatchSettingsPresenterFactory<V>(dataManagerProvider, schedulerProvider, eventBusProvider);
  }

  /**
   * Builds the presenter from ready values without touching any provider.
   */
  public static <V extends BatchSettingsMvpView> BatchSettingsPresenter<V> newBatchSettingsPresenter(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new BatchSettingsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public BatchSettingsPresenter<V> get() {
    // Every call draws fresh values from all three providers and returns a new presenter.
    return newBatchSettingsPresenter(dataManagerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
  }
}
