package app.chat.model

class ChatUserState(
        var uid: String = "",
        var online: Boolean = false
)
