/*
 * Contract for the chat window presenter, typed by the MvpView2 it drives. It groups edits to the
 * shown message list by position, backend work such as sending, uploading, deleting, marking and
 * loading participants, and helpers that format text, times, MIME types and file names. The dialog
 * listeners in this package call deleteMessage and setMessageState with the id of the selected
 * message.
 */
package app.chat.conversation;

import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.MessageV2;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;
import app.ui.dialog.callback.TextEntryListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface ChatWindowView<V extends MvpView2> extends MvpView<V> {

    void addMessages(ArrayList<DbMessage> list);

    void scrollToPosition(int position, int offset);

    String getMessageTextAt(int position);

    boolean isConnected();

    Conversation getConversation();

    boolean hasPendingMessages();

    void deleteMessage(int position);

    void showConversation(Conversation conversationResponse);

    void addParticipant(DbParticipant dbParticipant);

    /**
     * The listener is passed along so the send can report back through text-entry callbacks.
     */
    void startSendService(String messageText, TextEntryListener listener);

    DbParticipant getSelf();

    String getThumbnailUrl(String attachmentUrl);

    String getFileUrl(String attachmentUrl);

    /**
     * Takes both a message object and its id, plus the index of the list the message belongs to.
     */
    void shareMessage(String mimeType, String fileUrl, MessageV2 message, int messageId, int currentList);

    void updateMessageText(int position, String messageText);

    String getAccessToken();

    void uploadFile(File file, int id, String extension);

    /**
     * Flags are ints; the filter and reply listeners pass 1 for both.
     */
    void setMessageState(int messageId, int hideForMe, int deleteForMe);

    String formatMessageText(String messageText);

    boolean isMessageDeletable(MessageV2 message);

    boolean isMessageEditable(MessageV2 message);

    String getMessageTimeText(MessageV2 message);

    boolean isSelectionMode();

    void retryMessage(MessageV2 message);

    String getMimeType(String fileUrl);

    String getDisplayName(String fileName);

    void showError(String errorMessage);

    void removeMessage(int position);

    /**
     * Takes an id plus a list of selected ids, unlike the position-based removeMessage above.
     */
    void removeMessagesAt(int id, List<Integer> selectedIds);

    /**
     * Carries a flag plus two ints, one for the state and one for the message.
     */
    void setLoadingState(boolean b, int state, int msg);

    void startConversation(int participantId);

    void loadParticipants(int conversationId);

    int getUserId();
}
