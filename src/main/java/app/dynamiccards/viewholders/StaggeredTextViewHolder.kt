/*
 * Binds a StaggeredTextModel card into a staggered list and handles its view-all link. The
 * view-all listener is set once in the constructor and looks up the card in optionsList at
 * adapterPosition on each click. bind creates a new StaggeredTextAdapter for the card's items and
 * passes it the title.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.StaggeredTextAdapter
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class StaggeredTextViewHolder(itemView: View,
                              viewType: Int,
                              mContext: Context,
                              optionsList: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        recyclerView?.layoutManager = createStaggeredLayoutManager()

        viewAllText?.setOnClickListener {
            // The card is read at click time, so optionsList must match the adapter's data order.
            val model = optionsList[adapterPosition].data?.data as StaggeredTextModel?

            AnalyticsTracker2.trackCardClick(mContext, adapterPosition, AnalyticsUtils.HomeSectionType.STAGGERED_TEXT.name, null, model?.viewAll?.deeplink)

            // Analytics always uses the STAGGERED_TEXT name here, and the deeplink opens only when
            // one is present.
            model?.viewAll?.deeplink?.let {
                DeeplinkNavigator.handleDeeplink(mContext, it)
            }
        }
    }

    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as StaggeredTextModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)

        val adapter = StaggeredTextAdapter(context, model?.items)
        recyclerView?.adapter = adapter

        // The title is given to the adapter after the adapter is attached.
        adapter.onTextUpdate(model?.title)
    }

}
