/*
 * Sets the presenter field of a SelectRecipientActivity with a RecipientContract taken from a
 * Dagger Provider. injectMembers pulls one presenter for each call and hands it to the static
 * injectPresenter.
 */
package app.chat.recipient;

import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRecipientActivityInjector
    implements MembersInjector<SelectRecipientActivity> {
  public final Provider<RecipientContract<RecipientView>> presenterProvider;

  public SelectRecipientActivityInjector(Provider<RecipientContract<RecipientView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectRecipientActivity> create(Provider<RecipientContract<RecipientView>> presenterProvider) {
    return new SelectRecipientActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectRecipientActivity instance) {
    // The provider is consulted for each injection, so presenter sharing is decided by its binding
    // rather than here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectRecipientActivity instance,
      RecipientContract<RecipientView> presenter) {
    // SelectRecipientActivity is in another package, so this assignment needs its presenter field
    // to be public.
    instance.presenter = presenter;
  }
}
