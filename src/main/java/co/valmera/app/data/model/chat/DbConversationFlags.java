/*
 * Row object for DB_CONVERSATION_FLAGS with a local numeric id and a conversation id;
 * DbConversationFlagsDao reads and writes it.
 */
package co.valmera.app.data.model.chat;

public class DbConversationFlags {

    /**
     * Null until the object is inserted; DbConversationFlagsDao then sets it to the new row id.
     */
    public Long id;

    public String conversationId;

    public DbConversationFlags() {
    }

    public DbConversationFlags(Long id, String conversationId) {
        this.id = id;
        this.conversationId = conversationId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

}
