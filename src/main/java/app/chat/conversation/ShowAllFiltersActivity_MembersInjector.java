/*
 * Dagger members injector that fills the presenter field of ShowAllFiltersActivity with a
 * recipient presenter from a provider.
 */
package app.chat.conversation;

import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;

import dagger.MembersInjector;

import app.chat.recipient.RecipientContract;
import app.chat.recipient.RecipientView;

import javax.inject.Provider;

public final class ShowAllFiltersActivity_MembersInjector
    implements MembersInjector<ShowAllFiltersActivity> {
  public final Provider<RecipientContract<RecipientView>> presenterProvider;

  public ShowAllFiltersActivity_MembersInjector(Provider<RecipientContract<RecipientView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory method, equivalent to calling the constructor.
   */
  public static MembersInjector<ShowAllFiltersActivity> create(Provider<RecipientContract<RecipientView>> presenterProvider) {
    return new ShowAllFiltersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowAllFiltersActivity instance) {
    // The provider is asked for a presenter on every injection; whether it hands out one shared
    // instance depends on its scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set from any presenter without a provider.
   */
  public static void injectPresenter(
      ShowAllFiltersActivity instance, RecipientContract<RecipientView> presenter) {
    instance.presenter = presenter;
  }
}
