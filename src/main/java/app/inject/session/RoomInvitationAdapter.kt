/*
 * Shows chat participants as rows with an avatar, a name, an admin badge when `tutor` is true, and
 * accept/reject controls. Which controls appear depends on two things in the `RtmChatManager`
 * singleton: whether it holds a remote invitation keyed by the participant's id, and whether the
 * participant is in its raised-hand list. Button clicks go to the `InvitationListener` given to
 * `setListener`. That singleton state is read only at bind time, so changes there appear only
 * after the rows are bound again, for example through `replaceRooms`.
 */
package app.inject.session

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatParticipant
import app.chat.rtm.RtmChatManager
import app.ui.ids.ViewIds
import app.util.ViewUtils
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView
import io.agora.rtm.RemoteInvitation

/**
 * Holds the participants behind the rows; `replaceRooms` changes this list in place rather than
 * pointing at a new one.
 */
class RoomInvitationAdapter(var roomList: ArrayList<ChatParticipant>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private lateinit var context: Context

    /**
     * Stays null until `setListener` is called, and button clicks do nothing while it is null.
     */
    private var listener: InvitationListener? = null

    override fun getItemCount(): Int {
        return roomList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is InvitationViewHolder){
            val room = roomList[position]

            // Null when the manager holds no invitation under this participant's id.
            val invitation = RtmChatManager.getInstance().remoteInvitations[room.id]

            if(room.tutor == true){
                holder.adminView.visibility = View.VISIBLE
            }else{
                holder.adminView.visibility = View.GONE
            }

            ViewUtils.loadCircularImage(holder.avatar, room.imageUrl, room.name)
            holder.nameView.text = room.name

            // Set to true if any raised-hand student's uid equals the participant id; the loop
            // does not stop at the first match.
            var isRaised = false
            for(raisedHandUser in RtmChatManager.getInstance().raisedHandStudents){
                if(room.id == raisedHandUser.uid){
                    isRaised = true
                }
            }

            // Raw Agora RTM remote invitation state codes
            if(invitation == null){
                // With no invitation, the controls appear only for a raised hand, and then with
                // accept hidden so only reject is shown.
                holder.acceptRejectLayout.visibility = View.GONE
                if(isRaised){
                    holder.acceptRejectLayout.visibility = View.VISIBLE
                    holder.acceptButton.visibility = View.GONE
                }
            }
            else {
                holder.acceptRejectLayout.visibility = View.VISIBLE
                // States 2 and 4 keep the layout but hide accept, and states 3, 5 and 6 hide the
                // whole layout. Any other state shows accept.
                if (invitation.state == 4 || invitation.state == 2) {
                    holder.acceptButton.visibility = View.GONE
                }
                else {
                    if (invitation.state == 5 || invitation.state == 6 || invitation.state == 3) {
                        holder.acceptRejectLayout.visibility = View.GONE
                    } else {
                        holder.acceptButton.visibility = View.VISIBLE
                    }
                }
            }

            // Click handlers are set again on every bind, so a recycled holder acts on the
            // invitation captured for its current row.
            holder.acceptButton.setOnClickListener {
                invitation?.let {
                    listener?.onInvitationAccepted(it)
                }
            }

            holder.rejectButton.setOnClickListener{
                invitation?.let {
                    // In state 4, reject sends a join request for the caller's id instead of
                    // rejecting the invitation.
                    if(it.state == 4){
                        listener?.onRoomJoinRequested(invitation.callerId)
                    }
                    else{
                        listener?.onInvitationRejected(invitation)
                    }
                } ?: kotlin.run {
                    if(isRaised){
                        listener?.onRoomJoinRequested(room.id)
                    }
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // `context` is `lateinit`, so it is only usable after the first holder has been created.
        this.context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_room_fragment, parent,false)
        return InvitationViewHolder(view)
    }

    fun setListener(listener: InvitationListener){
        this.listener = listener
    }

    /**
     * Clears the list and refills it, then rebinds every row because no finer change is reported.
     */
    fun replaceRooms(list: ArrayList<ChatParticipant>){
        roomList.clear()
        roomList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Finds each child view once per inflated row so that binding needs no lookups.
     */
    class InvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val avatar: CircularImageView = itemView.findViewById(ViewIds.ivImage)
        val nameView: TextView = itemView.findViewById(ViewIds.tvName)
        val adminView: TextView = itemView.findViewById(ViewIds.tvAdmin)
        val acceptRejectLayout: LinearLayout = itemView.findViewById(ViewIds.llAcceptReject)
        val acceptButton: ImageView = itemView.findViewById(ViewIds.ivAccept)
        val rejectButton: ImageView = itemView.findViewById(ViewIds.ivReject)
        val micButton: ImageView = itemView.findViewById(ViewIds.ivMic)
    }

    /**
     * The accept and reject callbacks get the `RemoteInvitation` itself. Join requests get a
     * caller id or a participant id.
     */
    interface InvitationListener{
        fun onInvitationAccepted(invitation: RemoteInvitation)
        fun onInvitationRejected(invitation: RemoteInvitation)
        fun onRoomJoinRequested(roomId: String?)
    }
}
