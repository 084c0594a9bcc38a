/*
 * Dagger members injector for ConversationInfoActivity. Its generic injectMembers throws
 * UnsupportedOperationException, so the presenter field is assigned only through the static
 * injectPresenter.
 */
package ui.chat.conversationinfo;

import co.valmera.app.ui.common.chat.conversationinfo.ConversationInfoActivity;

import dagger.MembersInjector;

public final class ConversationInfoMembersInjector
    implements MembersInjector<ConversationInfoActivity> {
  // The presenter is only set through injectPresenter.
  @Override
  public void injectMembers(ConversationInfoActivity instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ConversationInfoActivity instance,
      ConversationInfoPresenter<ConversationInfoView> presenter) {
    instance.presenter = presenter;
  }
}
