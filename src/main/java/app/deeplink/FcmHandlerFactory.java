/*
 * Builds FcmTokenManager objects for Dagger through its Factory interface. The three providers are
 * stored as given. Each get() call asks every provider for a value at that moment and passes the
 * values to newInstance, which calls the FcmTokenManager constructor directly. create is a static
 * shortcut to the same constructor.
 */
package app.deeplink;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FcmHandlerFactory implements Factory<FcmTokenManager> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  public FcmHandlerFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public FcmTokenManager get() {
    // Providers are read in constructor-argument order: data manager, schedulers, then
    // disposables. Nothing is cached here, so every call builds a new manager.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static FcmHandlerFactory create(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    return new FcmHandlerFactory(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers and build the manager
   * themselves.
   */
  public static FcmTokenManager newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposables) {
    return new FcmTokenManager(dataManager, schedulerProvider, disposables);
  }
}
