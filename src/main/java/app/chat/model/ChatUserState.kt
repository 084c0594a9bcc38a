/*
 * Holds a user id and a boolean status, which default to empty and false.
 */
package app.chat.model

class ChatUserState(
        var uid: String = "",
        var status: Boolean = false
)
