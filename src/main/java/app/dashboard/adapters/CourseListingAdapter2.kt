/*
 * Shows a list of course items, each as a row with a heading, a sub-heading and an image, and
 * opens the item's deeplink when a row is tapped. onCreateViewHolder inflates the row layout, the
 * holder looks up its views once, and onBindViewHolder fills them from the item at that position.
 * The holder reads the adapter's own list and context, so taps resolve against the list the
 * adapter holds.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.dynamiccards.CourseListingItemModel
import co.shield.lttok.R

import app.util.ViewUtils
import app.util.DeeplinkNavigator

import java.util.ArrayList

class CourseListingAdapter2(private val mContext: Context, private val items: ArrayList<CourseListingItemModel?>?) :
    RecyclerView.Adapter<CourseListingAdapter2.CourseViewHolder>() {

    override fun getItemCount(): Int {
        // A null list is treated as empty, so no rows are created or bound.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val item = items?.get(position)

        // The sub-heading goes to the assignee view and the heading to the title view; a null item
        // clears both texts.
        holder.assignee.text  = item?.subHeading
        holder.title.text  = item?.heading

        ViewUtils.loadImageWithColorPlaceholder(holder.quoteImage,item?.imageUrl,null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val customView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_text_list, parent, false)
        return CourseViewHolder(customView)
    }

    fun setTitle(title: String?) { }

    inner class CourseViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.tv_test_name)
        val assignee = itemView.findViewById<TextView>(R.id.tv_assignee_name)
        val quoteImage = itemView.findViewById<ImageView>(R.id.imgDoubleQuotes)

        init {
            // The item is looked up at tap time by the holder's current adapter position; a null
            // item or a null deeplink does nothing.
            itemView.setOnClickListener {
                items?.get(adapterPosition)?.apply {
                    this.deeplink?.let { DeeplinkNavigator.handleDeeplink(mContext, it, null) }
                }
            }
        }
    }
}
