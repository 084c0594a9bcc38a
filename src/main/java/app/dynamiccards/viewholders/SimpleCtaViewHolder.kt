/*
 * Binds a call-to-action card from a ShareCardModel: title and view-all through the inherited
 * helpers, plus heading and subheading text.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class SimpleCtaViewHolder(itemView: View, viewType: Int, mContext: Context, private val cards: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as ShareCardModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
        // With a null model both texts are set to null, clearing whatever a previous binding left
        // there.
        headingText?.text = model?.heading
        subheadingText?.text = model?.subHeading
    }
}
