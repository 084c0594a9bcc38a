/*
 * Binds a listing card: the nested list gets a vertical layout manager once per holder, and each
 * bind sets the title, view-all data and a fresh EnquiryCardAdapter over the model's items.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.EnquiryCardAdapter
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class ListingWithoutFilterViewHolder(itemView: View, viewType: Int, mContext: Context, private val cards: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // Done in init rather than bind because a recycled holder keeps its layout manager across
        // binds.
        recyclerView?.layoutManager = createVerticalLayoutManager(mContext)
    }

    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as ListingWithoutFilterModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
        recyclerView?.adapter = EnquiryCardAdapter(context, model?.items)
    }
}
