/*
 * Shows a featured card as a row of images that scrolls sideways, under a title and a view-all
 * link. The layout manager and spacing are set once per holder in init. Each bind builds a new
 * ImageCarouselAdapter from the card's images and gives it the same title.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.ImageCarouselAdapter
import app.ui.util.decoration.ListSpacingDecoration
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class CarouselCardViewHolder(itemView: View, viewType: Int, mContext: Context) :
    DynamicCardViewHolder(
        itemView, viewType, mContext
    ) {
    init {
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
        val decoration = ListSpacingDecoration(mContext.resources.getDimension(R.dimen.ayp_3_5dp).toInt(), 0)
        // This runs in init rather than bind because each addItemDecoration call adds one more
        // spacing decoration to the same list.
        recyclerView?.addItemDecoration(decoration)
    }

    override fun bind(option: DynamicCardsModel) {
        val carouselFeaturedCardModel = option.data?.data as CarouselFeaturedCardModel?
        setTitle(carouselFeaturedCardModel?.title)
        setViewAll(carouselFeaturedCardModel?.viewAll)
        val imageAdapter = ImageCarouselAdapter(context, carouselFeaturedCardModel?.images)
        recyclerView?.adapter = imageAdapter
        imageAdapter.setTitle(carouselFeaturedCardModel?.title)
    }
}
