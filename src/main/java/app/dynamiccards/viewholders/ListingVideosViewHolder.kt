/*
 * Binds a card whose payload is a KycVideoModel, filling only the shared title and view-all parts.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.kycVideos.KycVideoModel

class ListingVideosViewHolder(itemView: View, viewType: Int, mContext: Context, private val cards: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    override fun bind(option: DynamicCardsModel) {
        // A payload of another type throws here; a null payload passes null to both setters.
        val model = option.data?.data as KycVideoModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
    }
}
