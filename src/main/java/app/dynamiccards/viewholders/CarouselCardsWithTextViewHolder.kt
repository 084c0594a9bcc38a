/*
 * Shows a CarouselCardsWithTextModel card as paged slides under a heading, with a dot indicator.
 * The dots are linked to the pager once at construction. Each bind builds a new
 * CarouselCardsWithTextAdapter and passes the slide count to setDotsVisibility.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.CarouselCardsWithTextAdapter
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class CarouselCardsWithTextViewHolder(itemView: View, viewType: Int, mContext: Context) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // This link is made once per holder, and later binds only replace the pager's adapter.
        dotsLayout?.setupWithViewPager(viewPager, true)
    }

    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as CarouselCardsWithTextModel?

        setTitle(model?.title)
        setViewAll(model?.viewAll)
        headingText?.text = model?.heading

        val adapter = CarouselCardsWithTextAdapter(context, model?.cards)
        adapter.setTitle(model?.title)
        // The count is 0 when the model or its cards list is null, and 3 cards give 3.
        val totalSlides = model?.cards?.size ?: 0

        setDotsVisibility(totalSlides)

        viewPager?.adapter = adapter
    }
}
