/*
 * Dagger factory that builds a new ContactsPresenterImpl each time get is called, pulling the data
 * manager, scheduler provider and disposable from their providers. Nothing is cached between
 * calls.
 */
package ui.chat.contacts;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactsPresenter_Factory<V extends ContactsView>
    implements Factory<ContactsPresenterImpl<V>> {
  /**
   * Each provider is read once per get call, so each provider's own scoping decides whether
   * instances are shared.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public ContactsPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ContactsPresenterImpl<V> get() {
    // Every call builds a fresh presenter through newInstance.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * create only wraps the providers; nothing is built until get is called.
   */
  public static <V extends ContactsView> ContactsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ContactsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Builds a presenter directly from ready instances, bypassing the providers. get delegates here.
   */
  public static <V extends ContactsView> ContactsPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new ContactsPresenterImpl<V>(dataManager, schedulerProvider, disposable);
  }
}
