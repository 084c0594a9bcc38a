/*
 * Creates one Agora RTM client and forwards each of its four callbacks to every registered
 * listener. Listeners can be added before or after initialize, because each callback reads the
 * list at the time it fires. Calling initialize again replaces the stored client reference.
 */
package app.chat.rtm.connection

import android.content.Context
import app.util.AppUtils
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage

class RtmConnection(private val context: Context) {

    var rtmClient: RtmClient? = null
    private val listeners = arrayListOf<RtmClientListener>()

    fun initialize(appId: String) {
        try {
            rtmClient = RtmClient.createInstance(context, appId, object : RtmClientListener {
                override fun onConnectionStateChanged(state: Int, reason: Int) {
                    // Iterating over a copy lets a listener add or remove listeners during
                    // dispatch without a ConcurrentModificationException.
                    for (listener in ArrayList(listeners)) listener.onConnectionStateChanged(state, reason)
                }

                override fun onMessageReceived(message: RtmMessage, peerId: String) {
                    for (listener in ArrayList(listeners)) listener.onMessageReceived(message, peerId)
                }

                override fun onTokenExpired() {
                    for (listener in ArrayList(listeners)) listener.onTokenExpired()
                }

                override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {
                    for (listener in ArrayList(listeners)) listener.onPeersOnlineStatusChanged(map)
                }
            })
        } catch (e: Exception) {
            // A failed creation is only logged, and rtmClient keeps its previous value, which is
            // null on the first attempt.
            AppUtils.logException(e)
        }
    }

    fun addListener(listener: RtmClientListener) {
        // Duplicates are ignored, so a listener gets each callback once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: RtmClientListener) {
        listeners.remove(listener)
    }
}
