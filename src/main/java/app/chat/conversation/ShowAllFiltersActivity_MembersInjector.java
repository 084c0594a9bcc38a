package app.chat.conversation;

import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;

import dagger.MembersInjector;

import app.chat.recipient.RecipientContract;
import app.chat.recipient.RecipientView;

public final class ShowAllFiltersActivity_MembersInjector
    implements MembersInjector<ShowAllFiltersActivity> {
  public static void injectPresenter(
      ShowAllFiltersActivity instance, RecipientContract<RecipientView> presenter) {
    instance.presenter = presenter;
  }
}
