/*
 * Binds a CarouselCardsWithTextModel payload into a pager of card images with a dots indicator.
 * The dots are tied to the pager once in init. Each bind then hides an empty heading or
 * description, builds a new CardImagePagerAdapter from the cards and sets the dots' visibility
 * from the card count.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.CardImagePagerAdapter
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class CarouselTabHolder(itemView: View, viewType: Int, mContext: Context) :
    DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // The indicator is linked to viewPager here, before bind sets any adapter on it.
        dotsLayout?.setupWithViewPager(viewPager, true)
    }

    override fun bind(option: DynamicCardsModel) {
        val data = option.data?.data as CarouselCardsWithTextModel?

        setTitle(data?.title)
        setViewAll(data?.viewAll)

        // isNullOrEmpty is true for both a null payload and an empty heading, so the view is
        // hidden rather than keeping text from an earlier bind.
        if (data?.heading.isNullOrEmpty()) headingText?.visibility = View.GONE else {
            headingText?.visibility = View.VISIBLE
            headingText?.text = data?.heading
        }

        if (data?.description.isNullOrEmpty()) descriptionText?.visibility = View.GONE else {
            descriptionText?.visibility = View.VISIBLE
            descriptionText?.text = data?.description
        }

        val pagerAdapter = CardImagePagerAdapter(context, data?.cards, data?.title)

        // A null payload or null card list counts as zero cards.
        setDotsVisibility(data?.cards?.size ?: 0)

        viewPager?.adapter = pagerAdapter
        pagerAdapter.setSourceName(data?.title)
    }
}
