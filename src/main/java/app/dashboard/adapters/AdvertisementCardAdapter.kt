/*
 * Shows advertisement cards, each with a heading, CTA text and an optional background image. Each
 * view holder fixes its card width when it is created, based on how many cards the list holds. A
 * tap records a card click under BANNER_CAROUSEL when the card has a CTA, and opens the CTA
 * deeplink when one exists.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.CardImageResponse
import co.shield.lttok.R
import java.util.ArrayList

class AdvertisementCardAdapter(private val context: Context, private val cards: ArrayList<CardImageResponse>?, sourceName: String?) : RecyclerView.Adapter<AdvertisementCardAdapter.AdvertisementViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class AdvertisementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headingView: TextView
        val ctaView: TextView
        val imageView: ImageView

        init {
            itemView.setOnClickListener {
                // Tracking needs only the card and its CTA. Navigation, checked next, also needs
                // the CTA's deeplink, so a card can be tracked without opening anything.
                if (cards != null && cards[adapterPosition] != null && cards[adapterPosition]!!.cta != null) {
                    AnalyticsTracker2.trackCardClick(context, position, AnalyticsUtils.HomeSectionType.BANNER_CAROUSEL.name, cards[adapterPosition]!!.cta, null)
                }
                if (cards != null && cards[adapterPosition] != null && cards[adapterPosition]!!.cta != null && cards[adapterPosition]!!.cta!!.deeplink != null) {
                    DeeplinkNavigator.handleDeeplink(context, cards[adapterPosition]!!.cta!!.deeplink!!, null)
                }
            }
            headingView = itemView.findViewById(R.id.heading)
            ctaView = itemView.findViewById(R.id.cta)
            imageView = itemView.findViewById(R.id.image)
            // The width comes from the list size when the holder is created, not when it is bound.
            val metrics = context.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            // A single card takes the screen width minus 16dp; otherwise each card is 80% of the screen width
            if (cards != null && cards.size == 1) {
                itemView.layoutParams = RecyclerView.LayoutParams(screenWidth - ViewUtils.dpToPx(16f), ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                // For example, a 1080-pixel-wide screen gives 864-pixel cards and leaves 216
                // pixels of the row free.
                itemView.layoutParams = RecyclerView.LayoutParams((0.8 * screenWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun getItemCount(): Int {
        return cards?.size ?: 0
    }

    override fun onBindViewHolder(holder: AdvertisementViewHolder, position: Int) {
        val model = cards?.get(position)
        if (model != null) {
            holder.headingView.text = model.heading
            holder.ctaView.text = model.cta?.text
            // A null or empty image URL sets the image view to GONE, so it takes no space in the
            // layout instead of showing a placeholder.
            if (!model.bgImage.isNullOrEmpty()) {
                holder.imageView.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(holder.imageView, model.bgImage, null)
            } else {
                holder.imageView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertisementViewHolder {
        val view = inflater.inflate(R.layout.item_advertisement_card, parent, false)
        return AdvertisementViewHolder(view)
    }
}
