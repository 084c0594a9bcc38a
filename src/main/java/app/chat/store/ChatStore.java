package app.chat.store;

import co.valmera.app.data.model.chat.DbMessage;

public interface ChatStore {
    Boolean canReply(String conversationId);


    Boolean saveMessage(DbMessage dbMessage, String conversationId);

    Boolean deleteMessage(Long messageId);

    Boolean updateMessageStatus(Long messageId, String status);

    Boolean updateConversationFlag(String conversationId, boolean isUserSignedIn);

    void clearAll();

    Boolean markUndelivered();
}
