/*
 * Drives a RecyclerView of chat conversations whose row layout depends on the ConversationType
 * given at construction. The new-conversation type gets ExpiryViewHolder rows with last message,
 * time, mute and expiry views; the unreplied type gets plain ConversationViewHolder rows with
 * name, icon and online dot. The adapter mutates one conversations list in place from
 * socket-driven methods, matching entries by conversationId before notifying the RecyclerView.
 * onBindViewHolder reads the typing, online, unread and last-message fields those methods set, and
 * clicks hand the tapped conversation to ConversationListener.
 */
package app.ui.chat.conversations

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AnalyticsUtils
import app.util.StringUtils
import app.util.ViewUtils
import co.valmera.app.data.model.chatV2.Conversation
import co.valmera.app.data.model.chatV2.events.OnlineOfflineSocketEvent
import co.valmera.app.data.model.chatV2.events.TypingSocketEvent
import co.shield.lttok.R
import com.bumptech.glide.Glide
import com.github.siyamed.shapeimageview.CircularImageView

class ConversationAdapter(
    context: Context,
    conversationList: ArrayList<Conversation>, listner: ConversationListener, conversationType: ConversationType
) : RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>() {

    private var context: Context = context
    /**
     * The ArrayList passed in is kept as is, not copied, so additions and removals here also
     * change the caller's list.
     */
    private var conversations: ArrayList<Conversation> = conversationList
    private var listener: ConversationListener = listner
    private val conversationType: ConversationType = conversationType

    override fun getItemCount(): Int {
        return conversations.size
    }


    /**
     * Every position gets the same type: 0 for NewConversationType and 1 for
     * UnrepliedConversationType when default values are used. onCreateViewHolder ignores this
     * value and switches on conversationType directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = conversationType) {
            is ConversationType.NewConversationType -> item.value
            is ConversationType.UnrepliedConversationType -> item.value
        }
    }


    /**
     * Appends to the end of the current list and redraws every row.
     */
    fun addConversations(list: ArrayList<Conversation>) {
        conversations.addAll(list)
        notifyDataSetChanged()

    }


    /**
     * Replaces only the first entry with the same conversationId and refreshes just that row. The
     * return leaves the whole method, because forEachIndexed is inline. No match leaves the list
     * unchanged.
     */
    fun updateConversation(newConversation: Conversation) {

        if (conversations.size == 0) return
        conversations.forEachIndexed { index, conversation ->

            if (conversation.conversationId == newConversation.conversationId) {
                conversations[index] = newConversation
                notifyItemChanged(index)
                return
            }

        }

    }


    fun clearConversations() {
        conversations.clear()
        notifyDataSetChanged()
    }

    /**
     * Row for the new-conversation layout. Its init runs after the base class init, so its click
     * listener replaces the base one and also clears the unread state.
     */
    inner class ExpiryViewHolder(itemView: View) : ConversationViewHolder(itemView) {

        var lastMessageView: TextView = itemView.findViewById(R.id.tv_last_msg)
        var messageTimingView: TextView = itemView.findViewById(R.id.tv_msg_timing)
        var muteIcon: ImageView = itemView.findViewById(R.id.iv_mute)
        var expiryLayout: LinearLayout = itemView.findViewById(R.id.llExpiry)
        var expiryIcon: ImageView = itemView.findViewById(R.id.ivExpiryIcon)
        var expiryLabel: TextView = itemView.findViewById(R.id.tvExpiryLabel)

        init {

            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onConversationClick(conversations[adapterPosition])
                // Zeroes the unread count and restyles this row directly to the read look that
                // onBindViewHolder uses. The count change in the list keeps that look on later
                // rebinds, without any notify call.
                conversations[adapterPosition].unreadMessageCount = 0
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                lastMessageView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorSecondaryText
                    )
                )
                lastMessageView.setTypeface(lastMessageView.typeface, Typeface.NORMAL)
                messageTimingView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorSecondaryText
                    )
                )
            }
        }
    }

    /**
     * Open so that ExpiryViewHolder can extend it; used on its own for the unreplied layout.
     */
    open inner class ConversationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById(R.id.tvConversationName)
        var iconView: CircularImageView = itemView.findViewById(R.id.ivConversationIcon)
        var onlineStatusView: ImageView = itemView.findViewById(R.id.ivOnlineStatus)

        init {

            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onConversationClick(conversations[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        return when (conversationType) {
            is ConversationType.NewConversationType -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_conversation_new, parent, false)
                ExpiryViewHolder(itemView)
            }
            is ConversationType.UnrepliedConversationType -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_unreplied_conversation_item, parent, false)
                ConversationViewHolder(itemView)

            }
        }
    }


    /**
     * Sets isTyping and whoIsTyping on every entry with the event's conversationId, then redraws
     * the whole list even when nothing matched. onBindViewHolder then shows typing text in place
     * of the last message.
     */
    fun setTypingStatus(message: TypingSocketEvent, typing: Boolean) {


        if (conversations.size == 0) return
        conversations.forEach {
            if (it.conversationId == message.conversationId) {
                conversations[conversations.indexOf(it)].isTyping = typing
                conversations[conversations.indexOf(it)].whoIsTyping= message.userName
            }
        }
        notifyDataSetChanged()

    }


    /**
     * Drops any existing entry with the same conversationId and inserts the new one at index 0.
     * For example, [A, B, C] updated with B' becomes [B', A, C], and an unknown id is simply added
     * on top. On an empty list it returns before adding.
     */
    fun moveConversationToTop(newConversation: Conversation) {
        if (conversations.size == 0) return
        var found: Conversation? = null
        for (conversation in conversations) {
            if (conversation.conversationId == newConversation.conversationId) {
                found = conversation
                break
            }

        }
        found?.let { conversations.remove(it) }
        conversations.add(0, newConversation)
        notifyDataSetChanged()


    }


    /**
     * Removes the first entry with that id. The full redraw still happens when no entry matched.
     */
    fun removeConversation(conversationId: Int) {
        if (conversations.size == 0) return
        var found: Conversation? = null
        for (conversation in conversations) {
            if (conversation.conversationId == conversationId) {
                found = conversation
                break
            }

        }
        found?.let { conversations.remove(it) }

        notifyDataSetChanged()


    }


    /**
     * Only one-to-one conversations take online status; entries of other chat types with the same
     * id are skipped. The first match is updated and the whole list is redrawn.
     */
    fun updateOnlineStatus(onlineEvent: OnlineOfflineSocketEvent) {


        if (conversations.size == 0) return
        conversations.forEach { conversation ->
            if (conversation.conversationId == onlineEvent.conversationId
                && conversation.conversationType == AnalyticsUtils.ChatType.ONE_2_ONE.value
            ) {
                conversation.isOnline = onlineEvent.isOnline
                notifyDataSetChanged()
                return

            }

        }





    }


    interface ConversationListener {
        fun onConversationClick(chatConversation: Conversation)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = conversations[position]

        holder.itemView.visibility = View.GONE
        holder.itemView.visibility = View.VISIBLE
        val userName =
            if (!TextUtils.isEmpty(conversation.conversationName)) conversation.conversationName else context.getString(
                R.string.label_not_available
            )

        holder.nameView.text = userName
        // Group chats always show the fixed group drawable; every other chat type loads
        // conversationImage through ViewUtils.
        if (conversation.conversationType == AnalyticsUtils.ChatType.GROUP.value) {
            holder.iconView.setImageResource(R.drawable.shape_circle_group_chat)
        } else {

            ViewUtils.loadCircularPlaceholder(holder.iconView, conversation.conversationImage)
        }

        holder.onlineStatusView.visibility = View.GONE

        // INVISIBLE rather than GONE keeps the dot's space, so text does not shift between online
        // and offline rows.
        if (conversation.isOnline == AnalyticsUtils.TriState.YES.value) {
            holder.onlineStatusView.visibility = View.VISIBLE
        } else {
            holder.onlineStatusView.visibility = View.INVISIBLE
        }


        // Expiry, mute and last message views exist only in the new-conversation layout
        if (holder is ExpiryViewHolder) {
            if (!TextUtils.isEmpty(conversation.expiryText)) {
                holder.expiryLayout.visibility = View.VISIBLE
                Glide.with(holder.itemView.context).load(conversation.expiryIconUrl).into(holder.expiryIcon)
                holder.expiryLabel.text = conversation.expiryText

            } else {
                holder.expiryLayout.visibility = View.GONE

            }


            // A null permissions makes this comparison false, so the mute icon shows. It is hidden
            // only when isMute is exactly 0.
            if(conversation.permissions?.isMute==0){
                holder.muteIcon.visibility=View.GONE
            }
                else {
                holder.muteIcon.visibility=View.VISIBLE

            }

            // Both branches set background, text colors and typeface, so a recycled row never
            // keeps the unread styling of the conversation it showed before.
            if (conversation.unreadMessageCount > 0) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightblue))
                holder.lastMessageView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorText
                    )
                )
                holder.lastMessageView.setTypeface(holder.lastMessageView.typeface, Typeface.BOLD)
                holder.messageTimingView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorText
                    )
                )
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.lastMessageView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorSecondaryText
                    )
                )
                holder.lastMessageView.setTypeface(holder.lastMessageView.typeface, Typeface.NORMAL)
                holder.messageTimingView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorSecondaryText
                    )
                )

            }

            // isTyping must be non-null here or !! throws. One-to-one chats show a fixed label,
            // while other chats prefix the typer's name, e.g. "<name> is Typing ...".
            if (conversation.isTyping!!) {
                if (conversation.conversationType == AnalyticsUtils.ChatType.ONE_2_ONE.value) {
                    holder.lastMessageView.text = "is Typing ..."
                } else {
                    conversation.whoIsTyping?.let {
                        if (it.isNotEmpty()) {
                            holder.lastMessageView.text = "$it is Typing ..."

                        }
                    }
                }


            } else {

                // When a pre-text exists, the two parts are joined by one space, e.g. pre-text
                // "You:" and text "Hi" give "You: Hi". Without a pre-text only the text shows, and
                // with no text the line is blanked.
                if (StringUtils.isTextNotEmpty(conversation.lastMessageDetails?.lastMessageText)) {
                    if (StringUtils.isTextNotEmpty(conversation.lastMessageDetails?.lastMessagePreText)) {
                        holder.lastMessageView.text =
                            "${conversation.lastMessageDetails?.lastMessagePreText} ${conversation.lastMessageDetails?.lastMessageText}"
                    } else {
                        holder.lastMessageView.text = conversation.lastMessageDetails?.lastMessageText.toString()
                    }
                } else {
                    holder.lastMessageView.text = ""

                }

            }

            // Any exception while formatting the time leaves the time view blank instead of
            // failing the whole bind.
            try {
                if (StringUtils.isTextNotEmpty(conversation.lastMessageDetails?.lastMessageTime)) {
                    holder.messageTimingView.text = StringUtils.formatChatDate(
                        conversation.lastMessageDetails?.lastMessageTime,
                        context.getString(R.string.date_format_Z_gmt),
                        context.getString(R.string.date_format_date_month_yy),
                        context.getString(R.string.chat_date_format)
                    )
                } else {
                    holder.messageTimingView.text = ""

                }
            } catch (e: java.lang.Exception) {
                holder.messageTimingView.text = ""

                e.printStackTrace()
            }
        }


    }


}
