/*
 * Renders featured carousel entries in a RecyclerView with the item_image_carousel layout, taking
 * the heading from each entry's footer and the image from its url. A click listener attached once
 * per holder resolves the entry from adapterPosition at tap time and hands its deeplink to
 * DeeplinkNavigator.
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
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCardContentModel
import co.shield.lttok.R

class ImageCarouselAdapter(private val context: Context,
                           private val items: ArrayList<CarouselFeaturedCardContentModel>?
) : RecyclerView.Adapter<ImageCarouselAdapter.ImageHolder>() {

    private var title: String? = null

    inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView: ImageView = itemView.findViewById(R.id.img_thumbnail)
        val headingView: TextView = itemView.findViewById(R.id.tv_heading)

        init {
            itemView.setOnClickListener {
                // A null list or a null deeplink means the tap is ignored.
                items?.get(adapterPosition)?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.handleDeeplink(context, deeplink, null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image_carousel, parent, false))
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items?.get(position)
        // A missing footer leaves the heading null, which clears any text left from the holder's
        // previous item.
        holder.headingView.text = item?.footer?.heading
        ViewUtils.loadImageWithColorPlaceholder(holder.thumbnailView, item?.url, null)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setTitle(title: String?) {
        this.title = title
    }
}
