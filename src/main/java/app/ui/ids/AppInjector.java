/*
 * Fills four fields of the application object as Dagger's members injector. injectMembers asks
 * each provider for one value and hands it to a matching static method, which writes the field
 * directly. The field names differ from the types they hold: presenterFactory receives the
 * SocketManager, and configStore receives the PaymentRepository. Each static method can also be
 * called on its own to set just one field.
 */
package app.ui.ids;

import co.valmera.app.ValmeraApplication;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;
import app.chat.send.SocketManager;
import app.offline.payment.PaymentRepository;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class AppInjector implements MembersInjector<ValmeraApplication> {
  /**
   * Providers are stored rather than values, so every injectMembers call fetches values again.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SocketManager> presenterFactoryProvider;

  public final Provider<PaymentRepository> configStoreProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public AppInjector(Provider<ChatComponent> dataManagerProvider,
      Provider<SocketManager> presenterFactoryProvider, Provider<PaymentRepository> configStoreProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.configStoreProvider = configStoreProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<ValmeraApplication> create(Provider<ChatComponent> dataManagerProvider,
      Provider<SocketManager> presenterFactoryProvider, Provider<PaymentRepository> configStoreProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new AppInjector(dataManagerProvider, presenterFactoryProvider, configStoreProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(ValmeraApplication instance) {
    // Each provider is read once per call, in this order. If a provider throws, the later fields
    // stay unset while the earlier ones are already written.
    injectDataManager(instance, dataManagerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectDataManager(ValmeraApplication instance, ChatComponent dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenterFactory(ValmeraApplication instance,
      SocketManager presenterFactory) {
    // The SocketManager lands in the field named presenterFactory.
    instance.presenterFactory = presenterFactory;
  }

  public static void injectConfigStore(ValmeraApplication instance, PaymentRepository configStore) {
    // The PaymentRepository lands in the field named configStore.
    instance.configStore = configStore;
  }

  public static void injectSchedulerProvider(ValmeraApplication instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
