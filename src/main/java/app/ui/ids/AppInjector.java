package app.ui.ids;

import co.valmera.app.ValmeraApplication;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;
import app.chat.send.SocketManager;
import app.offline.payment.PaymentRepository;
import app.util.rx.SchedulerProvider;

public final class AppInjector implements MembersInjector<ValmeraApplication> {
  public static void injectDataManager(ValmeraApplication instance, ChatComponent dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenterFactory(ValmeraApplication instance,
      SocketManager presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectConfigStore(ValmeraApplication instance, PaymentRepository configStore) {
    instance.configStore = configStore;
  }

  public static void injectSchedulerProvider(ValmeraApplication instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
