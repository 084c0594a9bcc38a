/*
 * Binds an inline video card by reading its payload as an InlineVideoModel and passing its title
 * and view-all data to the inherited card helpers.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.jwplayer.di.KeepScreenOnListener
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.inlineVideo.InlineVideoModel

class JwInlineListViewHolder(itemView: View, viewType: Int, mContext: Context, private val keepScreenOnListener: KeepScreenOnListener) : DynamicCardViewHolder(itemView, viewType, mContext) {

    override fun bind(option: DynamicCardsModel) {
        // The payload must be an InlineVideoModel or null; any other type fails this cast.
        val model = option.data?.data as InlineVideoModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
    }
}
