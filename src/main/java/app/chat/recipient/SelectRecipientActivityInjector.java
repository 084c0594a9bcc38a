package app.chat.recipient;

import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;

import dagger.MembersInjector;

public final class SelectRecipientActivityInjector
    implements MembersInjector<SelectRecipientActivity> {
  public static void injectPresenter(SelectRecipientActivity instance,
      RecipientContract<RecipientView> presenter) {
    instance.presenter = presenter;
  }
}
