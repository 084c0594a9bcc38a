/*
 * Dagger factory for SendMessagePresenter. It holds one provider for each constructor argument and
 * resolves all three each time get is called, so every call builds a new presenter.
 */
package app.chat.send;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SendMessagePresenter_Factory implements Factory<SendMessagePresenter> {
  /**
   * Supplies the ChatComponent that the presenter uses for network and storage calls.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SendMessagePresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SendMessagePresenter get() {
    // Providers are resolved in constructor order: data manager, scheduler provider, composite
    // disposable.
    return newSendMessagePresenter(
        dataManagerProvider.get(), schedulerProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static factory method that only wraps the constructor.
   */
  public static SendMessagePresenter_Factory create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SendMessagePresenter_Factory(
        dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
  }

  /**
   * Static so a presenter can be built from plain values without providers.
   */
  public static SendMessagePresenter newSendMessagePresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SendMessagePresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
