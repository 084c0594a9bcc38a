/*
 * Renders a card whose data is a CarouselCardNew as a horizontally scrolling list. The constructor
 * sets up the layout and spacing once per holder, while bind runs for each card shown and attaches
 * a new FeaturedCoursesAdapter built from the card's content.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.FeaturedCoursesAdapter
import app.ui.util.decoration.ListSpacingDecoration
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNew
import co.shield.lttok.R

class CarouselCardNewViewHolder(itemView: View, viewType: Int, mContext: Context): DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // Layout and decoration are set here rather than in bind so that rebinding a recycled
        // holder does not stack extra spacing decorations.
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
        val spacing = mContext.resources.getDimension(R.dimen.ayp_3_5dp).toInt()
        recyclerView?.addItemDecoration(ListSpacingDecoration(spacing, 0))
    }

    override fun bind(option: DynamicCardsModel) {
        // The nullable cast turns null data into a null model, so every field below becomes null;
        // data of any other type throws.
        val model = option.data?.data as CarouselCardNew?
        setTitle(model?.title)
        setViewAll(model?.viewAll)

        val adapter = FeaturedCoursesAdapter(context,model?.content)
        recyclerView?.adapter = adapter
        // The title is handed to the adapter only after the adapter is attached to the list.
        adapter.ignore(model?.title)
    }
}
