package app.deeplink;

import app.chat.di.ChatComponent;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class FcmHandlerFactory implements b<FcmTokenManager> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> disposablesProvider;

  public FcmHandlerFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public FcmTokenManager get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static FcmHandlerFactory create(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> disposablesProvider) {
    return new FcmHandlerFactory(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  public static FcmTokenManager newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, n.b.a0.a disposables) {
    return new FcmTokenManager(dataManager, schedulerProvider, disposables);
  }
}
