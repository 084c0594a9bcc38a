/*
 * Runs one shared real-time messaging session: it sets up a client connection, logs in, joins a
 * single channel, tracks the channel's members, and runs a raise-hand flow in which students send
 * call invitations to a tutor who can accept up to four of them. The order is init, then
 * addConnectionListener, then login; the login callback joins the channel, and only joinChannel
 * sets the call manager, so registerCallListener and raiseHand do nothing before a channel exists.
 * SDK callbacks update shared state (messages, remoteInvitations, raisedHandStudents, memberCount,
 * connectionState), announce changes on eventBus and show status text as toasts through the
 * handler. Peer messages go straight to ShapeRegistry, while channel messages are parsed as JSON
 * ChatMessage objects and handled by their type string. reset detaches the listener, releases the
 * channel and drops the singleton.
 */
package app.chat.rtm

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import app.chat.rtm.connection.RtmConnection
import app.chat.event.CallNoticeEvent
import app.chat.event.CallRejectedEvent
import app.chat.event.CallRingingEvent
import app.chat.event.ChatEventBus
import app.chat.event.ChatModelEvent
import app.chat.event.CountEvent
import app.chat.event.InvitationEvent
import app.chat.event.ParticipantsEvent
import app.chat.event.StateEvent
import app.chat.event.SyncEvent
import app.chat.event.TextEvent
import app.chat.event.TitleEvent
import app.chat.model.ChatMessage
import app.chat.model.ChatUserState
import app.cache.shapes.ShapeRegistry
import app.util.AppUtils
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.StudentBaseModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.UUID
import kotlinx.coroutines.MainScope

/**
 * Callers reach the same object through getInstance; after reset, the next getInstance call builds
 * a fresh manager with empty lists and default flags.
 */
class RtmChatManager {

    /**
     * The channel joined last; joinChannel replaces it and releaseChannel sets it back to null.
     */
    var channel: RtmChannel? = null
    var connection: RtmConnection? = null
    /**
     * Taken from the client at the end of joinChannel and null until then, so every call-manager
     * operation is skipped before that point.
     */
    private var callManager: RtmCallManager? = null
    /**
     * When true, accepted invitations are recorded in raisedHandStudents and
     * RAISE_HAND_CONNECTION_CLOSED messages produce toasts that name the student.
     */
    var tutorMode = false
    var userName: String? = null
    var channelName: String? = null
    /**
     * The raise-hand invitation this user sent last; the failure and refusal callbacks compare
     * against it, so they only toast for the current request.
     */
    var localInvitation: LocalInvitation? = null
    /**
     * Starts at 1 and is overwritten with the list size from each successful fetchMembers.
     */
    var memberCount = 1

    companion object {
        private var instance: RtmChatManager? = null
        /**
         * Creates the manager lazily; once reset clears instance, the next call returns a new
         * object.
         */
        fun getInstance(): RtmChatManager {
            if (instance == null) {
                synchronized(RtmChatManager::class) {
                    instance = RtmChatManager()
                }
            }
            return instance!!
        }
    }

    /**
     * -1 means not set; the code compares it as a decimal string with ChatMessage.memberId.
     */
    var userId: Int = -1
    /**
     * -1 means unknown; raiseHand addresses its invitation to this value as a string, and
     * END_RAISE_HAND_CONNECTION is honoured only when the sender id equals it.
     */
    var tutorId = -1
        get() {
            return field
        }
        set(value) {field = value}

    /**
     * Builds and initializes a new RtmConnection, then copies it and userId onto the shared
     * instance, so the singleton is configured even when init is called on another object.
     */
    fun init(appId: String, userId: Int, context: Context) {
        connection = RtmConnection(context).apply { initialize(appId) }

        connection?.let {
            getInstance().connection = it
            getInstance().userId = userId
        }
    }

    var eventBus = ChatEventBus()

    val messages = arrayListOf<ChatMessage>()
    val studentsById = hashMapOf<String, StudentBaseModel>()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the manager, so
     * toasts from postStatus run on that thread.
     */
    val handler = Handler()

    //tutor mode stuff
    val raisedHandStudents = arrayListOf<ChatUserState>()

    /**
     * Label of the last state seen by clientListener; it reads "CONNECTED" before any callback
     * arrives.
     */
    var connectionState = "CONNECTED"

    var scope = MainScope()

    /**
     * The uid goes to the SDK as a decimal string; on success LoginCallback publishes SyncEvent
     * and joins channelName.
     */
    fun login(rtmToken: String, uid: Int, channelName: String, skipMembers: Boolean) {
        connection?.rtmClient?.login(rtmToken, "" + uid, LoginCallback(channelName, skipMembers, uid, rtmToken))
    }

    /**
     * Keyed by caller id, so a new invitation from the same caller replaces the old entry.
     */
    val remoteInvitations = hashMapOf<String, RemoteInvitation>()

    /**
     * It only receives callbacks after addConnectionListener has been called.
     */
    private val clientListener = object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // Each numeric state becomes a label that is stored in connectionState and published
            // as StateEvent; values outside 1 to 5 change nothing, and entering state 3 also
            // refreshes the member list.
            when (state) {
                5 ->
                    {
                        connectionState = "ABORTED"
                        eventBus.publish(StateEvent("ABORTED"))
                    }
                3 -> {
                    connectionState = "CONNECTED"
                    eventBus.publish(StateEvent("CONNECTED"))
                    fetchMembers()
                }
                2 -> {
                    connectionState = "CONNECTING"
                    eventBus.publish(StateEvent("CONNECTING"))
                }
                1 -> {
                    connectionState = "DISCONNECTED"
                    eventBus.publish(StateEvent("DISCONNECTED"))
                }
                4 -> {
                    connectionState = "RECONNECTING"
                    eventBus.publish(StateEvent("RECONNECTING"))
                }
            }
            // Only reason 7 publishes a title, and it shows the raw numbers, for example "RTM (5,
            // 7)".
            when (reason) {
                7 -> {
                    eventBus.publish(TitleEvent("RTM ($state, $reason)"))
                }

            }
        }

        override fun onMessageReceived(message: RtmMessage, peerId: String) {
            // Peer-to-peer messages skip chat parsing; the raw text is stored under the sender's
            // id.
            ShapeRegistry.addEntry(peerId, message.text)
        }

        override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {

        }

        // Only a title is published here and the token is not renewed; any exception from
        // publishing is caught and logged so it stays out of the SDK callback.
        override fun onTokenExpired() {
            try {
                eventBus.publish(TitleEvent("RTM_TOKNEXP"))
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    /**
     * Pairs with addConnectionListener; reset calls this before releasing the channel.
     */
    fun removeConnectionListener() {
        connection?.removeListener(clientListener)
    }

    fun addConnectionListener() {
        connection?.addListener(clientListener)
    }

    /**
     * Must run after joinChannel has set callManager. The local-invitation callbacks serve the
     * student side with toasts, and the remote-invitation callbacks serve the tutor side by
     * keeping remoteInvitations and raisedHandStudents up to date.
     */
    fun registerCallListener() {

        callManager?.setEventListener(object : RtmCallEventListener {
            override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
                postStatus("Raise Hand request accepted by tutor!")
                eventBus.publish(SyncEvent())
            }

            override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
            }

            override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode : Int) {
                // The identity check ignores callbacks for earlier invitations that
                // localInvitation no longer holds.
                if (getInstance().localInvitation == localInvitation) {
                    postStatus("Unable to send raise hand request!")
                }
            }

            override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) {
                postStatus("Raise Hand request sent successfully to tutor!")
            }

            override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
                if (getInstance().localInvitation == localInvitation) {
                    postStatus("Raise Hand request rejected by tutor!")
                }
            }

            override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
                postStatus("Raise Hand request accepted!")
                if (tutorMode) {
                    // Status false means the hand is raised and the tutor has not ended it yet; a
                    // successful endRaiseHand sets it to true, and that choice decides which
                    // closing toast is shown. These entries count toward the limit of four.
                    raisedHandStudents.add(ChatUserState(remoteInvitation.callerId, false))
                }
            }

            override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
            }

            override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode : Int) {
                // A failed invitation is removed along with any raised-hand entry, and the null
                // event tells subscribers the pending request is gone.
                setRemoteInvitation(remoteInvitation.callerId, null)
                eventBus.publish(InvitationEvent(null))
            }

            override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {
                setRemoteInvitation(remoteInvitation.callerId, remoteInvitation)
                eventBus.publish(InvitationEvent(remoteInvitation))
            }

            override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) {
                postStatus("Raise Hand request rejected!")
            }

        })
    }


    /**
     * The limit counts entries in raisedHandStudents, which are added on accept and removed by
     * setRemoteInvitation with null; with three entries this returns true, with four it returns
     * false.
     */
    fun canAcceptStudent() : Boolean{
        Log.d("CHAT_SINGLETON","studentCount: " + raisedHandStudents.size)
        return raisedHandStudents.size < 4
    }

    /**
     * The capacity check runs before the SDK call, so a full list gives a toast and no accept; an
     * SDK failure is ignored, and success stores the invitation again and publishes
     * CallRingingEvent.
     */
    fun acceptInvitation(remoteInvitation: RemoteInvitation) {
        if(canAcceptStudent())
        callManager?.acceptRemoteInvitation(remoteInvitation, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {
                setRemoteInvitation(remoteInvitation.callerId, remoteInvitation)
                eventBus.publish(CallRingingEvent(remoteInvitation.callerId))
            }
            override fun onFailure(errorInfo: ErrorInfo?) {}
        }) else {
            postStatus("You can only accept request of maximum 4 students")
        }
    }
    /**
     * Success removes the stored invitation and any raised-hand entry for the caller; failure
     * publishes CallNoticeEvent with the caller id.
     */
    fun refuseInvitation(remoteInvitation: RemoteInvitation) {
        callManager?.refuseRemoteInvitation(remoteInvitation, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {
                setRemoteInvitation(remoteInvitation.callerId, null)
                eventBus.publish(CallRejectedEvent(remoteInvitation.callerId))
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                eventBus.publish(CallNoticeEvent(remoteInvitation.callerId))
            }
        })
    }

    /**
     * Clears the peer data in ShapeRegistry but does not leave the channel; reset handles that.
     */
    fun logout() {
        connection?.rtmClient?.logout(null)
        ShapeRegistry.clear()
    }

    /**
     * Reads the singleton's channel. The ids go out first, then the count, which comes from the
     * raw list size; for example, three members give a ParticipantsEvent with three ids followed
     * by CountEvent(3).
     */
    fun fetchMembers() {
        getInstance().channel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                eventBus.publish(ParticipantsEvent(responseInfo.filterNotNull().map { it.userId }))

                memberCount = responseInfo.size

                eventBus.publish(CountEvent(memberCount))
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Log.e("CHAT_SINGLETON", "Failed to get channel members, err: " + errorInfo.errorCode + ", description: " + errorInfo.errorDescription)
                // Recorded in analytics as the event "rtm_err_fetch_participants".
                trackError(channel?.toString(), userId.toString(), "err_fetch_participants", "Error while fetching participants", errorInfo.errorCode, errorInfo.errorDescription)
            }

        })
    }

    /**
     * The invitation targets tutorId as a string and carries userName in its content. The send
     * result is discarded through EmptyLoginCallback, so the outcome only shows up in the call
     * listener callbacks.
     */
    fun raiseHand() {
        if(tutorId == -1){
            logDebug("Failed to raise hand. INVALID_TUTOR_ID")
        }

        localInvitation = callManager?.createLocalInvitation("$tutorId")
        localInvitation?.setContent("New raise hand request from $userName")
        callManager?.sendLocalInvitation(localInvitation, EmptyLoginCallback())
    }

    /**
     * Plays the default notification sound on a newly created MediaPlayer with a 100 ms vibration;
     * any exception is only printed.
     */
    fun playAlert() {
        val notificationSound: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
        val mediaPlayer = MediaPlayer.create(ValmeraApplication.context, notificationSound)
        val vibe = ValmeraApplication.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        try {
            if (mediaPlayer.isPlaying) {
                vibe.cancel()
                mediaPlayer.stop()
                mediaPlayer.prepare()
                mediaPlayer.start()
                vibrate(vibe)
            } else {
                mediaPlayer.start()
                vibrate(vibe)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the listener is detached and the channel is left and released before the
     * singleton reference is dropped. There is no logout here.
     */
    fun reset() {
        localInvitation = null
        removeConnectionListener()
        releaseChannel()
        instance = null
    }

    private fun logDebug(msg: String) {
        Log.d("CHAT_SINGLETON", msg)
    }

    fun onChannelStatus(state: String?) {
    }


    /**
     * Tutor side: the message goes to the whole channel, but only the student whose id equals
     * memberId reacts to it. On success that student's raised-hand entry gets status true, so a
     * later close notice reads "ended for" instead of "ended by".
     */
    fun endRaiseHand(memberId: String) {
        val chatMessage = ChatMessage()
        chatMessage.id = UUID.randomUUID().toString()
        chatMessage.memberId = memberId
        chatMessage.type = "END_RAISE_HAND_CONNECTION"
        chatMessage.timestamp = System.currentTimeMillis()

        val message = connection?.rtmClient?.createMessage()
        if (message != null) {
            message.text = Gson().toJson(chatMessage)

            getInstance().channel?.sendMessage(message, object : ResultCallback<Void> {
                override fun onFailure(errorInfo: ErrorInfo) {
                    // Only error codes 1 and 2 show a toast, while every failure is sent to
                    // analytics.
                    if (errorInfo.errorCode == 2 || errorInfo.errorCode == 1) {
                        postStatus("Error Occurred!")
                    }
                    trackError(channel.toString(), userId.toString(), "message_end_raise_hand_tutor", message.text, errorInfo.errorCode, errorInfo.errorDescription.toString())
                }

                override fun onSuccess(p0: Void?) {
                    for (i in raisedHandStudents) {
                        if (memberId == i.uid) {
                            i.status = true
                            break
                        }
                    }
                }
            })
        }
    }

    /**
     * Student side: receivers accept this notice only when memberId equals the sender's own id, so
     * the caller should pass its own user id.
     */
    fun closeRaiseHand(memberId: Int) {
        val chatMessage = ChatMessage()
        chatMessage.id = UUID.randomUUID().toString()
        chatMessage.memberId = "$memberId"
        chatMessage.type = "RAISE_HAND_CONNECTION_CLOSED"
        chatMessage.timestamp = System.currentTimeMillis()

        val message = connection?.rtmClient?.createMessage()
        if (message != null) {
            message.text = Gson().toJson(chatMessage)

            getInstance().channel?.sendMessage(message, object : ResultCallback<Void> {
                override fun onFailure(errorInfo: ErrorInfo) {
                    if (errorInfo.errorCode == 2 || errorInfo.errorCode == 1) {
                        postStatus("Error occurred!")
                    }

                    trackError(channel.toString(), userId.toString(), "message_end_raise_hand_student", message.text, errorInfo.errorCode, errorInfo.errorDescription.toString())

                }

                override fun onSuccess(p0: Void?) {
                }

            })
        }

    }

    /**
     * If createChannel returns null, the method returns early and callManager stays unset. Joining
     * is asynchronous, and callManager is assigned right away without waiting for the join to
     * succeed.
     */
    fun joinChannel(channelName: String, skipMembers: Boolean) {

        channel = connection?.rtmClient?.createChannel(channelName, ChannelListener())
        if (channel == null) {
            return
        }
        Log.e("Channel: ", "" + channel)
        channel?.join(object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                Log.i("CHAT_SINGLETON", "Join channel success")
                // skipMembers lets the caller suppress the first member fetch after joining.
                if (!skipMembers) {
                    fetchMembers()
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                trackError(channel.toString(), userId.toString(), "channel_join", "Join", errorInfo.errorCode, errorInfo.errorDescription)
                Log.e("CHAT_SINGLETON", "Join channel failed")
            }
        })
        callManager = connection?.rtmClient?.rtmCallManager
    }

    /**
     * The analytics event name is "rtm_" plus type; for example, "message_get" becomes
     * "rtm_message_get".
     */
    fun trackEvent(channelName: String?, userId: String, type: String, content: String) {
        var params = Bundle()
        params.putString("content", content)
        params.putString("status", "Success")
        params.putString("channel_name", channelName)
        params.putString("user_id", userId)
        FirebaseAnalytics.getInstance(ValmeraApplication.context).logEvent("rtm_$type", params)
    }

    /**
     * Uses the same naming as trackEvent and adds the error code and description; the try block
     * keeps analytics exceptions out of the SDK callbacks that call this.
     */
    fun trackError(channelName: String?, userId: String, type: String, content: String, error_code: Int, errorDesc: String) {
        try {
            var params = Bundle()
            params.putString("content", content)
            params.putString("status", "Failure")
            params.putInt("error_code", error_code)
            params.putString("error_desc", errorDesc)
            params.putString("channel_name", channelName)
            params.putString("user_id", userId)
            FirebaseAnalytics.getInstance(ValmeraApplication.context).logEvent("rtm_$type", params)
        } catch (ex: Exception) {
            AppUtils.logException(ex)
        }
    }

    /**
     * A member joining or leaving refreshes the member list, and a member leaving also loses any
     * stored invitation and raised-hand entry.
     */
    private inner class ChannelListener : RtmChannelListener {

        override fun onMemberJoined(member: RtmChannelMember) {
            logDebug("onMember joined")
            fetchMembers()
        }
        override fun onMemberLeft(member: RtmChannelMember) {
            fetchMembers()
            setRemoteInvitation(member.userId, null)
        }

        override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {
        }

        override fun onMemberCountUpdated(count: Int) {
        }

        /**
         * Every message is logged to analytics with its sender and text before parsing. Types are
         * compared ignoring case, unknown types are dropped, and parse errors are logged and the
         * message is discarded.
         */
        override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
            val memberId = fromMember.userId
            val msg = message.text

            trackEvent(channel.toString(), userId.toString(), "message_get", "from: $memberId, message: $msg")

            try {
                val chatMessage = GsonBuilder().create().fromJson<ChatMessage>(message.text, ChatMessage::class.java)

                if (chatMessage?.type?.equals("END_RAISE_HAND_CONNECTION", true) == true) {
                    // The message must name this user and come from the tutor; for example, with
                    // userId 42 and tutorId 7, memberId "42" sent by "7" gives a toast and
                    // TextEvent("42").
                    if(chatMessage?.memberId == userId.toString() && memberId == tutorId.toString()) {
                        postStatus("Raise hand request ended by tutor!")
                        eventBus.publish(TextEvent(chatMessage.memberId))
                    }
                    return
                }

                if (chatMessage?.type?.equals("RAISE_HAND_CONNECTION_CLOSED", true) == true) {
                    // Close notices that name someone other than their sender are ignored.
                    if (chatMessage.memberId != memberId) {
                        return
                    }
                    if (tutorMode) {
                        logDebug("chat id : ${memberId}")
                        // compVal stays null when the sender is not in studentsById, which selects
                        // the generic toast below.
                        var compVal : Unit? =null
                        if(memberId != null){
                            val students = studentsById[memberId]
                            students?.let {
                                for (i in raisedHandStudents) {
                                    if (memberId == i.uid) {
                                        if (i.status) {
                                            postStatus("Raise hand ended for ${students.name}")
                                        } else {
                                            postStatus("Raise hand ended by ${students.name}")
                                        }
                                        break
                                    }
                                }
                                compVal = Unit
                            }
                        }
                        compVal ?: run {
                            postStatus("Raise hand ended by student")
                        }
                    }
                    // Runs in both modes: the sender's invitation and raised-hand entry are
                    // removed and CallNoticeEvent is published.
                    setRemoteInvitation(chatMessage.memberId, null)
                    eventBus.publish(CallNoticeEvent(chatMessage.memberId))
                    return
                }

                // Only MESSAGE types are stored in messages and published as chat events.
                if (chatMessage?.type?.equals("MESSAGE", true) == true) {
                    messages.add(chatMessage)
                    eventBus.publish(ChatModelEvent(chatMessage))
                    return
                }
            } catch (e: Exception) {
                AppUtils.logException(e)
            }

        }

    }

    private fun vibrate(vibe: Vibrator) {
        // API 26 and newer use a one-shot VibrationEffect of 100 ms at default amplitude; older
        // versions use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))

        } else {
            vibe.vibrate(100)
        }
    }

    /**
     * Shows a long toast on the application context, so no activity is needed.
     */
    inner class ToastRunnable(private val mText: String) : Runnable {

        override fun run() {
            Toast.makeText(ValmeraApplication.context, mText, Toast.LENGTH_LONG).show()
        }
    }

    private fun postStatus(text: String) {
        // Posting through the handler lets SDK callbacks on any thread show toasts on the
        // handler's looper thread.
        handler.post(ToastRunnable(text))
    }

    // Stores a pending invitation, or with null drops the member's invitation and raised-hand entry
    private fun setRemoteInvitation(memberId: String?, invitation: RemoteInvitation?) {
        // With null, the map entry is removed by exact key while raised-hand entries are removed
        // ignoring case; a non-null invitation is stored under its own callerId, not under
        // memberId.
        if (invitation == null) {
            remoteInvitations.remove(memberId)
            raisedHandStudents.removeAll { it.uid.equals(memberId, true) }
        } else {
            remoteInvitations[invitation.callerId] = invitation
        }
    }

    /**
     * Discards both outcomes; raiseHand uses it when sending its invitation.
     */
    private inner class EmptyLoginCallback : ResultCallback<Void> {
        override fun onSuccess(p0: Void?) {
        }

        override fun onFailure(p0: ErrorInfo?) {
        }

    }

    /**
     * channelName must not be null, because onSuccess asserts it with !!. The userId here hides
     * the outer field, so failure analytics records the uid used for login.
     */
    private inner class LoginCallback internal constructor(private var channelName: String?, var skipMembers: Boolean, var userId: Int, var token: String) : ResultCallback<Void?> {

        override fun onSuccess(aVoid: Void?) {
            eventBus.publish(SyncEvent())
            joinChannel(channelName!!, skipMembers)
        }

        override fun onFailure(errorInfo: ErrorInfo) {
            trackError(channel?.toString(), userId.toString(), "user_login_initial", "User Login", errorInfo.errorCode, errorInfo.errorDescription)
        }
    }

    /**
     * Leaves, then releases, then clears the field; does nothing when there is no channel.
     */
    private fun releaseChannel() {
        channel?.let {
            it.leave(null)
            it.release()
            channel = null
        }
    }
}
