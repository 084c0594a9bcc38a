/*
 * Shows course listing items in a RecyclerView using the item_image_carousel layout, binding
 * heading text and thumbnail per position. Each holder gets one click listener when it is created,
 * and that listener looks up the item at the holder's current adapterPosition, so a recycled
 * holder opens the deeplink of whatever item it now shows.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.CourseListingItemModel
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardModel
import co.shield.lttok.R

class CourseListingAdapter(private val context: Context,
                           private val items: ArrayList<CourseListingItemModel>?
) : RecyclerView.Adapter<CourseListingAdapter.CourseHolder>() {

    private var cardModel: CourseListingCardModel? = null
    private var title: String? = null

    inner class CourseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView: ImageView = itemView.findViewById(R.id.img_thumbnail)
        val headingView: TextView = itemView.findViewById(R.id.tv_heading)

        init {
            itemView.setOnClickListener {
                // A null item list or a null deeplink makes the tap do nothing.
                items?.get(adapterPosition)?.deeplink?.let { DeeplinkNavigator.handleDeeplink(context, it, null) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseHolder {
        return CourseHolder(LayoutInflater.from(context).inflate(R.layout.item_image_carousel, parent, false))
    }

    override fun onBindViewHolder(holder: CourseHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so with a null list nothing is
        // bound; a null heading clears text left from the holder's previous item.
        val item = items?.get(position)
        holder.headingView.text = item?.heading
        ViewUtils.loadImageWithColorPlaceholder(holder.thumbnailView, item?.imageUrl, null)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setCardModel(cardModel: CourseListingCardModel?) {
        this.cardModel = cardModel
    }

    fun setTitle(title: String?) {
        this.title = title
    }
}
