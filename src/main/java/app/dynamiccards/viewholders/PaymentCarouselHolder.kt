/*
 * Shows a horizontal list of payment items from a PaymentCarouselCardModel payload, with an
 * optional CTA button and a view-all link. Both click listeners are set once in init. Each one
 * reads the card at the current adapterPosition from optionsList, sends an analytics event tagged
 * with sourceName, then opens the matching deeplink if present. screenName can be set from outside
 * to replace the default section name in those events.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.PaymentCardAdapter
import app.ui.util.decoration.ListSpacingDecoration
import app.util.DeeplinkNavigator
import app.util.AnalyticsUtils.HomeSectionType
import co.valmera.app.data.model.dynamiccards.PaymentCarousel.PaymentCarouselCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R
import java.util.ArrayList

class PaymentCarouselHolder(itemView: View, viewType: Int, mContext: Context, optionsList: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {
    var screenName: String? = null

    /**
     * This is computed on every read, so a screenName set after construction applies from the next
     * click. Null or "" gives the PAYMENT_CAROUSEL_CARDS name.
     */
    val sourceName: String
        get() = if (screenName.isNullOrEmpty()) HomeSectionType.PAYMENT_CAROUSEL_CARDS.name else screenName as String

    init {
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
        val decoration = ListSpacingDecoration(mContext.resources.getDimension(R.dimen.ayp_8dp).toInt(), 0)
        recyclerView?.addItemDecoration(decoration)

        ctaText?.setOnClickListener {
            val data = optionsList[adapterPosition].data?.data as PaymentCarouselCardModel?
            AnalyticsTracker2.sendEvent(mContext, adapterPosition, sourceName, ctaDetail = data?.cta, viewAllDeeplink = null)
            data?.cta?.deeplink?.let { DeeplinkNavigator.openHelp(mContext, it) }
        }

        viewAllText?.setOnClickListener {
            val data = optionsList[adapterPosition].data?.data as PaymentCarouselCardModel?
            AnalyticsTracker2.sendEvent(mContext, adapterPosition, sourceName, ctaDetail = null, viewAllDeeplink = data?.viewAll?.deeplink)
            data?.viewAll?.deeplink?.let { DeeplinkNavigator.openHelp(mContext, it) }
        }
    }

    override fun bind(option: DynamicCardsModel) {
        val data = option.data?.data as PaymentCarouselCardModel?

        setTitle(data?.title)
        setViewAll(data?.viewAll)

        // The CTA is hidden when the payload has none, so a recycled holder does not keep an older
        // card's button.
        if (data?.cta != null) {
            ctaText?.visibility = View.VISIBLE
            ctaText?.text = data?.cta?.text
        } else ctaText?.visibility = View.GONE

        // A new adapter is made on each bind, and the title is passed to it after it is attached.
        val adapter = PaymentCardAdapter(context, data?.items)
        recyclerView?.adapter = adapter
        adapter.onTextUpdate(data?.title)
    }
}
