/*
 * Feeds a RecyclerView with notification rows, optionally preceded by a single heading row at
 * position 0. The notificationType string decides the layout: for "SENT" and "SCHEDULED" the count
 * is one more than the list size and each data row reads the list at position minus one, while for
 * "RECEIVED" rows map one to one and unread items get a highlighted look. onCreateViewHolder and
 * onBindViewHolder dispatch on the view type from getItemViewType, and a tap on a normal row
 * reports the matching item through NotificationClickListener. The notification list is shared
 * mutable state that addNotifications and clearNotifications change before refreshing every row.
 */
package app.notification.panel

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import app.util.ViewUtils
import co.valmera.app.data.model.notifications.NotificationResponseModel
import co.shield.lttok.R

class NotificationListAdapter(private var context: Context, private var notifications:ArrayList<NotificationResponseModel.NotificationData>, private var notificationType: String? = null,
                              private var listener: NotificationClickListener, inflater: LayoutInflater = LayoutInflater.from(context)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder; any other value throws IllegalArgumentException.
     */
    companion object {
        /* View types */
        const val VIEW_TYPE_HEADING = 2
        const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Receives the data item behind a tapped normal row; the adapter resolves the heading offset
     * before calling it.
     */
    interface NotificationClickListener {
        fun onNotificationClicked(data: NotificationResponseModel.NotificationData)
    }

    /**
     * Adds a slot for the heading row only for "SENT" and "SCHEDULED"; for example 3 sent
     * notifications give a count of 4, while 3 received ones, or any other or null type, give 3.
     */
    override fun getItemCount(): Int {
        return when(notificationType){
            "SENT" -> notifications.size.plus(1)
            "SCHEDULED" -> notifications.size.plus(1)
            "RECEIVED" -> notifications.size
            else -> notifications.size
        }
    }

    /**
     * Position 0 is a heading for every type except "RECEIVED", null included, so this must stay
     * in step with getItemCount and with the position-minus-one lookup in bindNormalViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && notificationType != "RECEIVED") VIEW_TYPE_HEADING
        else VIEW_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> (bindNormalViewHolder(holder, position))
            VIEW_TYPE_HEADING -> (bindDefaultViewHolder(holder, position))
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_NORMAL -> {
                    NormalViewHolder(LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_notification_panel, parent, false))
                }
                VIEW_TYPE_HEADING -> {
                    DefaultViewHolder(LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_notification_default, parent, false))
                }
                else -> throw IllegalArgumentException()
            }
    }

    /**
     * Appends to the same ArrayList object passed to the constructor, so the caller's list grows
     * too, and notifyDataSetChanged redraws all rows rather than only the new range.
     */
    fun addNotifications(notificationList: ArrayList<NotificationResponseModel.NotificationData>){
        this.notifications.addAll(notificationList)
        notifyDataSetChanged()
    }

    /**
     * Every field is set in both branches, shown or hidden, so a recycled view keeps no text or
     * visibility from the item it held before.
     */
    fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NormalViewHolder
        val notification: NotificationResponseModel.NotificationData
        // Outside "RECEIVED" the heading occupies position 0, so with "SENT" position 1 reads
        // notifications[0].
        if (notificationType == "RECEIVED") {
            notification = notifications[position]
        } else {
            notification = notifications[position - 1]
        }

        if (!TextUtils.isEmpty(notification.type)) {
            viewHolder.title.text = notification.type
            viewHolder.title.visibility = View.VISIBLE
        } else {
            viewHolder.title.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(notification.message)) {
            viewHolder.detail.text = notification.message
            viewHolder.detail.visibility = View.VISIBLE
        } else {
            viewHolder.detail.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(notification.notificationDate)) {
            viewHolder.timeAgo.text = CommonUtils.formatIstTime(notification.notificationDate, context.getString(R.string.date_format_Z_gmt), context.getString(R.string.date_format_hour_minute_month_name))
            viewHolder.timeAgo.visibility = View.VISIBLE
            viewHolder.timeIcon.visibility = View.VISIBLE

        } else {
            viewHolder.timeAgo.visibility = View.GONE
            // The clock icon becomes INVISIBLE rather than GONE, so it keeps its space in the row
            // while the time text collapses.
            viewHolder.timeIcon.visibility = View.INVISIBLE
        }

        // Null and empty URLs both hide the image; only a non-empty URL is loaded.
        if (notification.imageUrl != null) {
            if (!TextUtils.isEmpty(notification.imageUrl)) {
                viewHolder.notificationIcon.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(viewHolder.notificationIcon, notification.imageUrl, R.drawable.notification_placeholder)
            } else {
                viewHolder.notificationIcon.visibility = View.GONE
            }

        } else {
            viewHolder.notificationIcon.visibility = View.GONE
        }

        // An isRead of 0 counts as unread only in the "RECEIVED" list, giving a light blue
        // background and the unread placeholder; every other case gets white and the read
        // placeholder.
        if(!TextUtils.isEmpty(notificationType) && notificationType == "RECEIVED" && notification.isRead == 0){
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightblue))
            ViewUtils.loadImageWithColorPlaceholder(viewHolder.logo, notification.iconUrl, R.drawable.ic_notification_unread)
        }
        else {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            ViewUtils.loadImageWithColorPlaceholder(viewHolder.logo, notification.iconUrl, R.drawable.ic_notification_read)
        }
    }

    /**
     * The heading row shows its layout as inflated; nothing is bound to it here.
     */
    fun bindDefaultViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Empties the shared list in place; for "SENT" and "SCHEDULED" the count is then 1, so only
     * the heading row remains.
     */
    fun clearNotifications() {
        notifications.clear()
        notifyDataSetChanged()
    }

    inner class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Looks up the row's views once per holder and installs the click handler, which reads the
     * adapter's list, type and listener through the inner class.
     */
    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView
        val detail: TextView
        val timeAgo: TextView
        val logo: ImageView
        val notificationIcon: ImageView
        val timeIcon: ImageView

        init {
            title = itemView.findViewById(R.id.tv_title)
            detail = itemView.findViewById(R.id.tv_detail)
            timeAgo = itemView.findViewById(R.id.tv_time_ago)
            logo = itemView.findViewById(R.id.iv_notification_logo)
            notificationIcon = itemView.findViewById(R.id.iv_notification)
            timeIcon = itemView.findViewById(R.id.iv_time_ago)

            itemView.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    // NO_POSITION is reported while the item is being removed or the data
                    // refreshed, and indexing the list with it would throw.
                    if(adapterPosition == RecyclerView.NO_POSITION) return
                    // Received rows are marked read on screen at once with a white background and
                    // a gray circle behind the logo.
                    if(!notificationType.isNullOrEmpty() && notificationType == "RECEIVED"){
                        listener.onNotificationClicked(notifications[adapterPosition])
                        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        logo.setBackgroundResource(R.drawable.shape_circle_gray_no_outline)
                    }
                    else
                        listener.onNotificationClicked(notifications[adapterPosition - 1])
                }
            })
        }
    }
}
