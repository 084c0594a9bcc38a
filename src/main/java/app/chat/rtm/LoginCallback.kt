/*
 * Handles an RTM login result for one channel: success has the RtmChatManager singleton join the
 * channel and attach its listeners, and failure logs and reports the error.
 */
package app.chat.rtm

import android.util.Log
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class LoginCallback(
    private val channelName: String,
    private val tutorMode: Boolean,
    private val userId: Int,
    private val token: String
) : ResultCallback<Void> {
    override fun onSuccess(param: Void?) {
        Log.i("AGORA_BASE_ACTIVITY", "login success")
        RtmChatManager.getInstance().apply {
            // Joins the channel first, then adds the connection and call listeners on the same
            // singleton.
            joinChannel(this@LoginCallback.channelName, this@LoginCallback.tutorMode)
            addConnectionListener()
            registerCallListener()
        }


    }

    override fun onFailure(throwable: ErrorInfo) {
        Log.i("AGORA_BASE_ACTIVITY", "login failed: " + throwable.errorCode)
        // Reports the channel, the user id as text, the channel_login tag, the token, and the
        // error code and description.
        RtmChatManager.getInstance()
            .trackError(
                channelName,
                userId.toString(),
                "channel_login",
                "login token: $token",
                throwable.errorCode,
                throwable.errorDescription
            )
    }
}
