package ui.chat.contacts;

import app.chat.di.ChatComponent;
import app.core.main.util.rx.SchedulerProvider;

import n.b.a0.a;

import javax.inject.Provider;

import k.a.b;

public final class ContactsPresenter_Factory<V extends ContactsView>
    implements b<ContactsPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a> disposableProvider;

  public ContactsPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ContactsPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends ContactsView> ContactsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    return new ContactsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends ContactsView> ContactsPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      a disposable) {
    return new ContactsPresenterImpl<V>(dataManager, schedulerProvider, disposable);
  }
}
