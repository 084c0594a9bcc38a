package app.chats.list;

import app.chat.di.ChatComponent;

import app.main.core.utils.rx.SchedulerProvider;

import n.b.a0.a;

import javax.inject.Provider;

import k.a.b;

public final class ChatsPresenterFactory<V extends ChatsView>
    implements b<ChatsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a> disposableProvider;

  public ChatsPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChatsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends ChatsView> ChatsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    return new ChatsPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends ChatsView> ChatsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, a compositeDisposable) {
    return new ChatsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
