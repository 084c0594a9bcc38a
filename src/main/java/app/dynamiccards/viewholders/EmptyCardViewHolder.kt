/*
 * Stands in for a card type with nothing to display: bind ignores the model, so the item view
 * keeps whatever its layout shows.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View

import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

import app.carousel.DynamicCardViewHolder

/** View holder that binds nothing. */
class EmptyCardViewHolder(itemView: View, viewType: Int, mContext: Context) :
    DynamicCardViewHolder(itemView, viewType, mContext) {
    override fun bind(option: DynamicCardsModel) { /**empty */ }
}
