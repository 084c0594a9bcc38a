package ui.chat.conversationinfo;

import app.chat.di.ChatComponent;
import app.core.main.util.rx.SchedulerProvider;

import n.b.a0.a;

import javax.inject.Provider;

import k.a.b;

public final class ConversationInfoPresenter_Factory<V extends ConversationInfoView>
    implements b<ConversationInfoPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a> disposableProvider;

  public ConversationInfoPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ConversationInfoPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends ConversationInfoView> ConversationInfoPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    return new ConversationInfoPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends ConversationInfoView> ConversationInfoPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      a disposable) {
    return new ConversationInfoPresenterImpl<V>(dataManager, schedulerProvider, disposable);
  }
}
