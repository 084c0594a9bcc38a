/*
 * Presenter contract for the conversation info screen. It holds the conversation and its
 * participants, converts participants into contact rows, builds the current user's participant,
 * and loads participants or reads and toggles whether replies are enabled.
 */
package ui.chat.conversationinfo;

import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.data.model.chat.Conversation;
import co.valmera.app.data.model.chat.DbParticipant;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface ConversationInfoPresenter<V extends MvpView2> extends MvpView<V> {
  DbParticipant createSelfParticipant();

  void setParticipants(ArrayList<DbParticipant> participants);

  void setConversation(Conversation conversation);

  ArrayList<ChatContact> toContacts(ArrayList<DbParticipant> participants);

  void setRepliesEnabled(boolean flag);

  void toggleReplies();

  ArrayList<DbParticipant> getParticipants();

  boolean isReplyEnabled();

  void loadParticipants();
}
