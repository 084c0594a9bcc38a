/*
 * Binds a CarouselEventsModel card into a horizontal list of events and sends its view-all clicks
 * to analytics and deeplink navigation. The analytics source name comes from getSourceName, which
 * callers can change by setting sourceName.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.EventCarouselAdapter
import app.ui.util.decoration.ListSpacingDecoration
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.CarouselEvents.CarouselEventsModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class CarouselEventsViewHolder(itemView: View, viewType: Int, mContext: Context): DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // getDimension returns pixels as a float, and toInt drops the fraction, so 10.5 px becomes
        // 10.
        val spacing = mContext.resources.getDimension(R.dimen.ayp_8dp).toInt()
        recyclerView?.addItemDecoration(ListSpacingDecoration(spacing, 0))
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
    }

    @JvmField
    var sourceName : String? = null

    fun getSourceName(): String {
        // Both null and empty fall back to the name of the CAROUSEL_EVENTS constant, and any other
        // value is returned as set.
        return if (sourceName.isNullOrEmpty())
            AnalyticsUtils.HomeSectionType.CAROUSEL_EVENTS.name else sourceName!!
    }

    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as CarouselEventsModel?

        setTitle(model?.title)
        setViewAll(model?.viewAll)

        val adapter = EventCarouselAdapter(context, model?.cards)
        recyclerView?.adapter = adapter
        adapter.setLabel(model?.title)

        // The listener is replaced on every bind and captures that bind's model, so a click
        // reports the card currently shown, and -1 is passed as the position.
        viewAllText?.setOnClickListener {
            AnalyticsTracker2.trackCardClick(context, -1, getSourceName(), model?.viewAll, null)
            // Navigation happens only when a deeplink is present, while the tracking call above
            // runs either way.
            model?.viewAll?.deeplink?.let { deeplink ->
                DeeplinkNavigator.handleDeeplink(context, deeplink, null)
            }
        }
    }
}
