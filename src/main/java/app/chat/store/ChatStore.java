/*
 * Declares chat persistence: conversation reply flags, message insert and delete, status and text
 * updates, and a bulk reset. Most calls report their outcome as a boxed Boolean.
 */
package app.chat.store;

import co.valmera.app.data.model.chat.DbMessage;

public interface ChatStore {
    Boolean isConversationReplyEnabled(String conversationId);


    Boolean saveMessage(DbMessage dbMessage, String conversationId);

    Boolean deleteMessage(Long messageId);

    Boolean updateMessageStatus(Long messageId, String status);

    Boolean setConversationReplyEnabled(String conversationId, boolean isUserSignedIn);

    Boolean saveConversation(String conversationId);

    void clearAll();

    Boolean markUndelivered();

    Boolean updateMessageText(int messageId, String messageText);
}
