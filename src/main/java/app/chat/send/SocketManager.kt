/*
 * Keeps one socket.io connection to the chat server, turns its incoming events into typed objects
 * and sends chat payloads out. connect builds a fresh socket, registers handlers for the online,
 * message, typing, conversation and error events, then opens it. Each handler parses the first
 * argument with Gson and posts the result on the application's socket event bus. The connected
 * flag is written by the connect and disconnect handlers and by disconnect(), and it gates both
 * rebuilding the socket and the typing and event emits. Outgoing messages carry a per-call
 * acknowledgement that is parsed and handed back through a MessageSocketListener.
 */
package app.chat.send

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.util.AppUtils
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.chatV2.MessageV2
import co.valmera.app.data.model.chatV2.events.ConversationSocketEvent
import co.valmera.app.data.model.chatV2.events.MessageSocketEvent
import co.valmera.app.data.model.chatV2.events.OnlineOfflineSocketEvent
import co.valmera.app.data.model.chatV2.events.SocketEventRxBus
import co.valmera.app.data.model.chatV2.events.TypingSocketEvent
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

@Singleton
class SocketManager @Inject constructor(applicationContext: Context) {

    /**
     * Null until the first connect call that passes the token check while not connected; each such
     * call replaces it.
     */
    private var socket: Socket? = null
    /**
     * Set true only by the connect handler and false by the disconnect handler or disconnect(), so
     * it is written from socket callbacks as well as from callers.
     */
    private var connected: Boolean = false
    private var connectListener: ConnectListener? = null
    private var eventBus: SocketEventRxBus? = null

    init {
        // The injected context must be the application class, or this cast fails at construction.
        eventBus = (applicationContext as ValmeraApplication).getSocketEventRxBus()

        // Overwrites the companion default, and because that field is shared, every reader sees
        // this URL once any SocketManager has been built.
        SERVER_URL = "https://chat.example/"
    }

    fun connect(token: String?) {
        // A null or empty token returns early and leaves the current socket untouched.
        if (TextUtils.isEmpty(token)) {
            Log.d("SOCKET MANAGER", "Token is empty")
            return
        }

        // While connected the call does nothing, so repeated calls do not open parallel
        // connections.
        if (!connected) {
            val options = IO.Options()
            // The token is handed to the server with the connection options
            options.query = "token=$token"

            // Detaches all handlers from the previous socket and closes it before replacing it, so
            // old handlers do not keep posting events next to the new ones.
            socket?.off()
            socket?.disconnect()
            socket = IO.socket(SERVER_URL, options)

            // Setting the flag lets emitTyping and emitEvent send, and stops later connect calls
            // from rebuilding the socket.
            socket?.on("connect", Emitter.Listener {
                connected = true
                connectListener?.onConnected()
            })

            // After a drop, the next connect call builds a new socket instead of reusing this one.
            socket?.on("disconnect", Emitter.Listener {
                connected = false
            })

            socket?.on("online", Emitter.Listener {
                // Only the first argument is read, and an empty argument list or a null first
                // argument is ignored.
                if (it.isNotEmpty()) {
                    it[0]?.let {
                        try {
                            Log.d("SOCKET MANAGER", "Online Event: $it")
                            // The payload is turned back into JSON text and parsed. Malformed
                            // input lands in the catch and is logged, so no event is posted.
                            val onlineEvent = Gson().fromJson(it.toString(), OnlineOfflineSocketEvent::class.java)
                            eventBus?.send(onlineEvent)
                        } catch (e: Exception) {
                            AppUtils.logException(e)
                        }
                    }
                }
            })

            // Same steps as the online handler: the first argument is parsed into a
            // MessageSocketEvent and posted to the bus.
            socket?.on("message", Emitter.Listener {
                if (it.isNotEmpty()) {
                    it[0]?.let {
                        try {
                            Log.d("SOCKET MANAGER", "Message: $it")
                            val messageEvent = Gson().fromJson(it.toString(), MessageSocketEvent::class.java)
                            eventBus?.send(messageEvent)
                        } catch (e: Exception) {
                            AppUtils.logException(e)
                        }
                    }
                }
            })

            // Typing notices follow the same parse-and-post steps, with parse failures logged.
            socket?.on("typing", Emitter.Listener {
                if (it.isNotEmpty()) {
                    it[0]?.let {
                        try {
                            Log.d("SOCKET MANAGER", "Typing: $it")
                            val typingEvent = Gson().fromJson(it.toString(), TypingSocketEvent::class.java)
                            eventBus?.send(typingEvent)
                        } catch (e: Exception) {
                            AppUtils.logException(e)
                        }
                    }
                }
            })

            // Conversation updates follow the same parse-and-post steps, with parse failures
            // logged.
            socket?.on("conversation", Emitter.Listener {
                if (it.isNotEmpty()) {
                    it[0]?.let {
                        try {
                            Log.d("SOCKET MANAGER", "Conversation: $it")
                            val conversationEvent = Gson().fromJson(it.toString(), ConversationSocketEvent::class.java)
                            eventBus?.send(conversationEvent)
                        } catch (e: Exception) {
                            AppUtils.logException(e)
                        }
                    }
                }
            })

            // Error payloads are only printed and are not forwarded to the bus.
            socket?.on("error", ErrorLogListener)

            // All handlers are registered before connecting, so no early event arrives without
            // one.
            socket?.connect()
        }
    }

    fun disconnect() {
        // The flag is cleared before the socket reports the drop, so a connect call right after
        // this builds a new socket.
        if (connected) {
            connected = false
            socket?.disconnect()
        }
    }

    /**
     * Builds type "add", conversationId, mik and a nested messageDetails object, and the server's
     * reply comes back through acknowledgement.
     */
    fun sendMessage(message: MessageV2, acknowledgement: MessageSocketListener) {
        val data: JSONObject = JSONObject()
        data.put("type", "add")
        data.put("conversationId", message.conversationId)
        data.put("mik", message.messageIdentifierKey)

        val messageData: JSONObject = JSONObject()
        messageData.put("type", message.messageType)
        // The text key is left out when the text is null or empty, so an attachment-only message
        // carries no message key.
        if (!TextUtils.isEmpty(message.messageText)) {
            messageData.put("message", message.messageText)
        }

        // Type 2 messages also carry the attachment. Dots are stripped from its type, so ".pdf" is
        // sent as "pdf".
        if (message.messageType == 2) {
            messageData.put("attachmentUrl", message.messageAttachmentUrl)
            messageData.put("attachmentType", message.messageAttachmentType?.replace(".", ""))
        }

        data.put("messageDetails", messageData)
        // Unlike the typing and event emits, this does not check connected. A null socket skips
        // the emit, and then the acknowledgement never fires.
        socket?.emit("message", data, MessageAckListener(acknowledgement))
    }

    fun emitTyping(conversationId: Int, userName: String) {
        val data = JSONObject()
        data.put("conversationId", conversationId)
        data.put("userName", userName)

        // The payload is built either way but sent only while connected. Otherwise the call drops
        // it without notice.
        if (connected) {
            Log.d("SOCKET MANAGER", "Emitting typing event")
            socket?.emit("typing", data)
        }
    }

    /**
     * Sends on the same message channel as sendMessage, with the caller's type in place of "add"
     * and a messageId instead of message details.
     */
    fun emitEvent(conversationId: Int, messageId: Int, type: String) {
        val data = JSONObject()
        data.put("type", type)
        data.put("conversationId", conversationId)
        data.put("messageId", messageId)

        if (connected) {
            Log.d("SOCKET MANAGER", "Emitting $type event")
            socket?.emit("message", data)
        }
    }

    /**
     * Wraps a MessageSocketListener so each sendMessage call gets its own acknowledgement handler.
     */
    class MessageAckListener(private val acknowledgement: MessageSocketListener) : Ack {
        override fun call(vararg args: Any?) {
            if (args.isNotEmpty()) {
                args[0]?.let {
                    try {
                        Log.d("SOCKET MANAGER", "Message: $it")
                        // A parse failure is logged and the listener is not called.
                        val messageEvent = Gson().fromJson(it.toString(), MessageSocketEvent::class.java)
                        acknowledgement.onMessage(messageEvent)
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                    }
                }
            }
        }
    }

    /**
     * Stateless handler shared by every socket; it prints the first error argument to standard
     * output.
     */
    object ErrorLogListener : Emitter.Listener {
        override fun call(vararg args: Any?) {
            if (args.isNotEmpty()) {
                args[0]?.let {
                    try {
                        println(it.toString())
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                    }
                }
            }
        }
    }

    /**
     * Called from the connect handler each time the socket reports a connection.
     */
    interface ConnectListener {
        fun onConnected()
    }

    companion object {
        /**
         * Mutable and shared by all instances; the init block replaces this default.
         */
        var SERVER_URL: String = "http://chat-engine.example"
    }
}
