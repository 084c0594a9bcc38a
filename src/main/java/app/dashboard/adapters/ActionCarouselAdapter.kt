/*
 * Binds each card of an ActionCarouselModel to an item_major_card row holding a heading and an
 * icon. Clicking a row records an analytics event labelled with the model's title and then opens
 * that card's call-to-action deeplink through DeeplinkNavigator.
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
import co.valmera.app.data.model.dynamiccards.ActionCarousel.ActionCarouselModel
import co.shield.lttok.R

class ActionCarouselAdapter(mContext: Context, data: ActionCarouselModel) : RecyclerView.Adapter<ActionCarouselAdapter.CarouselViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private val context: Context = mContext
    private val data = data
    /**
     * The card list reference is taken once at construction, so reassigning the model's cards
     * field later is not seen here; a null list gives zero rows.
     */
    private val cards = data.cards

    override fun getItemCount(): Int {
        return cards?.size?:0
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val model = cards?.get(position)
        model?.let {
            holder.heading.text = it.heading
            // The heading color comes from the card's color string, with black passed as the
            // fallback.
            ViewUtils.setTextColorSafe(holder.heading, it.color, "#000000")
            ViewUtils.loadImageWithColorPlaceholder(holder.icon, it.image, null)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = inflater.inflate(R.layout.item_major_card, parent, false)
        return CarouselViewHolder(view)
    }

    inner class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.heading)
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)

        init {
            itemView.setOnClickListener {
                // When the model has no title, the event is labelled with the ACTION_CAROUSEL
                // section-type name instead.
                AnalyticsTracker2.track(context, position,  data.title?:AnalyticsUtils.HomeSectionType.ACTION_CAROUSEL.name, cards?.get(position)?.cta,null )
                // Nothing navigates when the card has no call-to-action or the call-to-action has
                // no deeplink.
                cards?.get(adapterPosition)?.cta?.deeplink?.let { deeplink ->
                    DeeplinkNavigator
                        .handleDeeplink(context, deeplink, null)
                }
            }
        }
    }
}
