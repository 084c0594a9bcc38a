/*
 * View contract for the conversation info screen, which shows the reply switch state and the
 * participants as contact rows.
 */
package ui.chat.conversationinfo;

import co.valmera.app.data.model.chat.ChatContact;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface ConversationInfoView extends MvpView2 {
  void showReplies(boolean isEnabled);

  void showParticipants(ArrayList<ChatContact> contacts);
}
