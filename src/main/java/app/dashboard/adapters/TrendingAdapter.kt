/*
 * Binds CarouselFeaturedCardContentModel items into trending cards with a footer heading, a star
 * icon, a thumbnail with a course placeholder and an optional coloured tag label with its
 * triangle. Tapping a card passes its deeplink to DeeplinkNavigator.openHelp rather than
 * handleDeeplink. All binding happens inside item?.apply, so a null entry leaves the recycled
 * holder's views as they were.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCardContentModel
import co.shield.lttok.R

class TrendingAdapter(private val context: Context,
                      private val items: ArrayList<CarouselFeaturedCardContentModel>?,
) : RecyclerView.Adapter<TrendingAdapter.TrendingHolder>() {

    private val inflater = LayoutInflater.from(context)

    inner class TrendingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var headingView: TextView = itemView.findViewById(R.id.tv_heading)
        var labelTextView: TextView = itemView.findViewById(R.id.tv_label_text)
        var starIconView: ImageView = itemView.findViewById(R.id.img_star_icon)
        var thumbnailView: ImageView = itemView.findViewById(R.id.img_thumbnail)
        var triangleView: ImageView = itemView.findViewById(R.id.iv_left_label_triangle)
        var labelLayout: LinearLayout = itemView.findViewById(R.id.ll2)

        init {
            itemView.setOnClickListener {
                // The position is read at tap time so that the single listener follows each
                // recycled binding.
                val item = items?.get(adapterPosition)
                item?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.openHelp(context, deeplink)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingHolder {
        val view = inflater.inflate(R.layout.item_trending, parent, false)
        return TrendingHolder(view)
    }

    override fun onBindViewHolder(holder: TrendingHolder, position: Int) {
        val item = items?.get(position)

        // Inside apply, bare names such as starUrl resolve to the item's properties, and a null
        // item skips the whole block.
        item?.apply {
            // Heading from footer
            val footer = this.footer
            // A missing footer or heading passes null, which leaves the TextView empty.
            holder.headingView.text = footer?.heading

            // Star icon
            ViewUtils.showImageOrHide(holder.starIconView, starUrl)

            // Thumbnail
            ViewUtils.loadImageWithColorPlaceholder(
                holder.thumbnailView,
                this.url,
                R.drawable.course_placeholder
            )

            // Label using tag structure (like FeaturedCoursesAdapter)
            if (this.tag != null && !this.tag?.heading.isNullOrEmpty()) {
                holder.labelLayout.visibility = View.VISIBLE
                holder.labelTextView.text = this.tag?.heading

                // Apply label text color
                ViewUtils.setTextColorSafe(
                    holder.labelTextView,
                    this.tag?.color,
                    "#FFFFFF"
                )

                // Apply label background color
                ViewUtils.setBackgroundColorSafe(
                    holder.labelTextView,
                    this.tag?.bgColor,
                    "#FF5454"
                )

                // Apply triangle background color
                ViewUtils.setColorFilterSafe(
                    holder.triangleView,
                    this.tag?.bgTriangleColor,
                    "#FF5454"
                )
            } else {
                // Hidden explicitly so a recycled holder does not keep the previous item's label.
                holder.labelLayout.visibility = View.GONE
            }
        }
    }

    // No-op
    fun ignore(text: String?) {}

    /**
     * A null list yields zero items.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
