/*
 * Displays a ContentCarouselModel card's images in a horizontally scrolling list. Spacing from a
 * dimension resource and the layout manager are configured once in the constructor, and each bind
 * creates a new ContentCarouselAdapter.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.ContentCarouselAdapter
import app.ui.util.decoration.ListSpacingDecoration
import co.valmera.app.data.model.dynamiccards.ContentCarousel.ContentCarouselModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class ContentCarouselViewHolder2(itemView: View, viewType: Int, mContext: Context): DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // The float pixel size is truncated, so 10.5 px becomes 10 px of spacing.
        val spacing = mContext.resources.getDimension(R.dimen.ayp_8dp).toInt()
        recyclerView?.addItemDecoration(ListSpacingDecoration(spacing, 0))
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
    }

    override fun bind(option: DynamicCardsModel) {
        // When the data is null the model is null, and the adapter then receives null images.
        val model = option.data?.data as ContentCarouselModel?

        setTitle(model?.title)
        setViewAll(model?.viewAll)

        val adapter = ContentCarouselAdapter(context, model?.images)
        adapter.ignore(model?.title)
        recyclerView?.adapter = adapter

        adapter.ignore(model?.title)
    }
}
