/*
 * Dagger factory that builds a SettingsPresenter from three providers, one each for the data
 * manager, the scheduler provider and the CompositeDisposable.
 */
package ui.settings.mvp;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsPresenterFactory<V extends SettingsMvpView> implements Factory<SettingsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public SettingsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Pulls a value from each provider on every call and returns a new presenter, so two calls give
   * two presenters.
   */
  @Override
  public SettingsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called.
   */
  public static <V extends SettingsMvpView> SettingsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    return new SettingsPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Direct constructor call without providers, usable where the three dependencies are already at
   * hand.
   */
  public static <V extends SettingsMvpView> SettingsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable disposable) {
    return new SettingsPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
