package ui.settings.mvp;

import app.chat.di.ChatComponent;

import app.client.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class SettingsPresenterFactory<V extends SettingsMvpView> implements b<SettingsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> disposableProvider;

  public SettingsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SettingsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends SettingsMvpView> SettingsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> disposableProvider) {
    return new SettingsPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends SettingsMvpView> SettingsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a disposable) {
    return new SettingsPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
