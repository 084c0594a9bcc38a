/*
 * Dagger factory for the co-owner details presenter. It keeps providers for the data manager, the
 * scheduler provider and a composite disposable, and get() takes one value from each to build a
 * fresh presenter through newInstance.
 */
package app.batch.settings.cowner;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CownerDetailsPresenterFactory<V extends CownerDetailsMvpView> implements Factory<CownerDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable given as the presenter's third constructor argument.
   */
  public final Provider<CompositeDisposable> eventBusProvider;

  public CownerDetailsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> eventBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only wraps the constructor; the caller's target type fixes V.
   */
  public static <V extends CownerDetailsMvpView> CownerDetailsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> eventBusProvider) {
    return new CownerDetailsPresenterFactory<V>(dataManagerProvider, schedulerProvider, eventBusProvider);
  }

  /**
   * Builds the presenter directly from ready values, without touching the providers.
   */
  public static <V extends CownerDetailsMvpView> CownerDetailsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CownerDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public CownerDetailsPresenter<V> get() {
    // Returns a new presenter on every call, drawing a fresh value from each provider.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
  }
}
