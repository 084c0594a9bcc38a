/*
 * Binds a carousel card: it reads the card's featured-carousel model, sets the shared title and
 * view-all header, and fills the base holder's horizontal list with a TrendingAdapter over the
 * model's images.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.TrendingAdapter
import app.ui.util.decoration.ListSpacingDecoration
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class CarouselCardViewHolder2(itemView: View, viewType: Int, mContext: Context) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // The layout manager and spacing decoration are attached once here, not in bind, so
        // rebinding a recycled holder does not stack decorations.
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
        val itemDecoration = ListSpacingDecoration(mContext.resources.getDimension(R.dimen.ayp_3_5dp).toInt(), 0)
        recyclerView?.addItemDecoration(itemDecoration)

    }

    override fun bind(option: DynamicCardsModel) {
        val data: CarouselFeaturedCardModel? = option.data?.getData() as CarouselFeaturedCardModel?

        setTitle(data?.title)
        setViewAll(data?.viewAll)

        val adapter = TrendingAdapter(context, data?.images)
        recyclerView?.adapter = adapter

        adapter.ignore(data?.title)
    }
}
