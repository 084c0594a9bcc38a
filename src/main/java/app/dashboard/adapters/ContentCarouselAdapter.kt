/*
 * Binds each CardImageResponse to a row showing a thumbnail and, for VIDEO items, an overlay icon.
 * Tapping a row passes that item's deeplink to DeeplinkNavigator.handleDeeplink. The holder's
 * click listener and onBindViewHolder both index the same items list by position, so the list has
 * to stay in step with what the adapter has been told.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.CardImageResponse
import co.shield.lttok.R

class ContentCarouselAdapter(
    private val context: Context, private val items: ArrayList<CardImageResponse>?,
) : RecyclerView.Adapter<ContentCarouselAdapter.ContentCarouselHolder>() {

    inner class ContentCarouselHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val iconView: ImageView = itemView.findViewById(R.id.iv_icon)

        init {
            itemView.setOnClickListener {
                // The position is read when the row is tapped, not when the holder is built,
                // because holders are recycled across positions.
                val item = items?.get(adapterPosition)
                item?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.handleDeeplink(context, deeplink, null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCarouselHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_content_carousel, parent, false)
        return ContentCarouselHolder(view)
    }

    override fun onBindViewHolder(holder: ContentCarouselHolder, position: Int) {
        val item = items?.get(position)
        // Only the exact string "VIDEO" shows the icon. Any other type, including null, hides it,
        // so a recycled holder never keeps the icon from an earlier video item.
        holder.iconView.visibility = when(item?.type) {
            "VIDEO" ->  View.VISIBLE
            else -> View.GONE
        }
        ViewUtils.loadImageWithColorPlaceholder(
            holder.thumbnailView, item?.src, null
        )
    }

    // No-op
    fun ignore(text: String?) {}

    /**
     * A null list counts as empty, so binding and clicks are never reached for it.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
