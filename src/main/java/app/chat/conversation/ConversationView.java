/*
 * Callbacks the conversation presenter drives. It pushes conversations, message pages,
 * participants, unsent messages and loading, error or success states here, and reads the activity,
 * current time, message identifier key and network state back.
 */
package app.chat.conversation;

import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;
import java.util.List;

public interface ConversationView extends MvpView2 {
    void showParticipants(List<ChatUser> participants);

    void showConversation(Conversation conversation);

    void hideSendingState();

    void showMessages(boolean clear, ArrayList<MessageV2> list);

    void addMessage(MessageV2 messageV2);

    void showToast(String string);

    void onMessageStarted(MessageV2 messageV2);

    void onStartConversationFailed();

    void onConversationLeft();

    void onConversationNotFound();

    /**
     * The presenter passes an update type and its flag, for example (4, action) after a mute
     * change or (2, YES) after messages are deleted.
     */
    void updateConversationField(int field, int value);

    void showErrorState();

    String getMessageIdentifierKey();

    BaseActivity getActivity();

    String getCurrentTime();

    void setLoadingState(boolean loading);

    boolean isNetworkConnected();

    void onMessageSendSuccess();
}
