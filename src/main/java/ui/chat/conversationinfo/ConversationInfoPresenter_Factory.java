/*
 * Dagger factory that builds a new ConversationInfoPresenterImpl each time get is called, taking
 * the data manager, scheduler provider and disposable from their providers. Nothing is cached
 * between calls.
 */
package ui.chat.conversationinfo;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConversationInfoPresenter_Factory<V extends ConversationInfoView>
    implements Factory<ConversationInfoPresenterImpl<V>> {
  /**
   * Each provider is read once per get call, so each provider's own scoping decides whether
   * instances are shared.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public ConversationInfoPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ConversationInfoPresenterImpl<V> get() {
    // Every call builds a fresh presenter through newInstance.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * create only wraps the providers; nothing is built until get is called.
   */
  public static <V extends ConversationInfoView> ConversationInfoPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ConversationInfoPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Builds a presenter directly from ready instances, bypassing the providers. get delegates here.
   */
  public static <V extends ConversationInfoView> ConversationInfoPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new ConversationInfoPresenterImpl<V>(dataManager, schedulerProvider, disposable);
  }
}
