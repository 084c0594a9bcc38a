/*
 * Selects the conversation adapter's row layout and view type value.
 */
package app.ui.chat.conversations

sealed class ConversationType {
    class UnrepliedConversationType(val value: Int = 1) : ConversationType()
    class NewConversationType(val value: Int = 0) : ConversationType()
}
