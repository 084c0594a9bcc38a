/*
 * Shows a course listing card as a vertical list under a title. Each bind casts the card data and
 * stores it in cardModel. It then builds a new CourseListingAdapter from the card's items and
 * passes the adapter the whole model and the title.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.CourseListingAdapter
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class CourseListingCardViewHolder(itemView: View, viewType: Int, context: Context) : DynamicCardViewHolder(itemView, viewType, context) {
    var cardModel: CourseListingCardModel? = null

    init {
        recyclerView?.layoutManager = createVerticalLayoutManager(context)
    }

    override fun bind(option: DynamicCardsModel) {
        // A null payload gives null here, which leads to an adapter with null items; a payload of
        // any other type throws ClassCastException.
        val courseListingCardModel = option.data?.data as CourseListingCardModel?
        cardModel = courseListingCardModel
        setTitle(courseListingCardModel?.title)
        val courseListingAdapter = CourseListingAdapter(
            context,
            cardModel?.items
        )
        courseListingAdapter.setCardModel(cardModel)
        recyclerView?.adapter = courseListingAdapter
        courseListingAdapter.setTitle(cardModel?.title)

    }
}
