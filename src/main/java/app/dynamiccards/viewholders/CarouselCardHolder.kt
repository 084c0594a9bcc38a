/*
 * Binds a carousel card whose payload is a CarouselCardsWithTextModel. The constructor sets up the
 * inherited recyclerView once, as a horizontal list with spacing. Each bind fills the title,
 * view-all, heading and description, then attaches a new AcceptRejectCardAdapter. That adapter
 * gets updateUserResponse as its callback, so the position it reports is kept in selectedPosition
 * and handed to the adapter built by the next bind.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.AcceptRejectCardAdapter
import app.ui.util.decoration.ListSpacingDecoration
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class CarouselCardHolder(itemView: View, viewType: Int, mContext: Context) :
        DynamicCardViewHolder(itemView, viewType, mContext) {

    // Position reported back by the adapter, handed to it again on the next bind
    var selectedPosition = 0

    init {
        // Layout manager and spacing are set once per holder here, because adding the decoration
        // in bind would stack one more on every rebind.
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
        val decoration = ListSpacingDecoration(mContext.resources.getDimension(R.dimen.ayp_8dp).toInt(), 0)
        recyclerView?.addItemDecoration(decoration)
    }

    override fun bind(option: DynamicCardsModel) {
        // The payload must be this model or null. A null yields null fields, while any other type
        // makes the cast throw.
        val data = option.data?.data as CarouselCardsWithTextModel?

        setTitle(data?.title)
        setViewAll(data?.viewAll)

        headingText?.text = data?.heading
        descriptionText?.text = data?.description

        // selectedPosition is read now, so the new adapter starts from the last position reported
        // back.
        val adapter = AcceptRejectCardAdapter(context, data?.cards, ::updateUserResponse, selectedPosition)
        recyclerView?.adapter = adapter
        adapter.setSourceName(data?.title)
    }

    private fun updateUserResponse(defaultPosition: Int) {
        selectedPosition = defaultPosition
    }
}
