/*
 * Fills the three injectable fields of an EzCreditSchemesActivity: a ChatComponent, a
 * CompositeDisposable and a SchedulerProvider. One Provider per field is held from construction.
 * injectMembers asks each provider for a value and passes it to a static setter that assigns the
 * activity's field directly. Because the activity lives in another package, those fields must be
 * public. The static setters can also be called on their own to inject a single field.
 */
package app.payments.ezcredit;

import co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EzCreditSchemesMembersInjector implements MembersInjector<EzCreditSchemesActivity> {
  public final Provider<ChatComponent> chatComponentProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;
  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public EzCreditSchemesMembersInjector(Provider<ChatComponent> chatComponentProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static entry point that only wraps the three providers; none of them is called until
   * injectMembers runs.
   */
  public static MembersInjector<EzCreditSchemesActivity> create(Provider<ChatComponent> chatComponentProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new EzCreditSchemesMembersInjector(chatComponentProvider, compositeDisposableProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(EzCreditSchemesActivity instance) {
    // Fields are assigned in a fixed order: chat component, disposable container, then scheduler
    // provider, each from its own get() call.
    injectChatComponent(instance, chatComponentProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectChatComponent(EzCreditSchemesActivity instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectCompositeDisposable(EzCreditSchemesActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSchedulerProvider(EzCreditSchemesActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
