/*
 * Shows a StatsCardModel card's cards in a horizontal list. Spacing and the layout manager are
 * added once at construction, and each bind attaches a new StatsCardAdapter and passes it the card
 * title.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.StatsCardAdapter
import app.ui.util.decoration.ListSpacingDecoration
import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class StatsCardViewHolder(itemView: View, viewType: Int, mContext: Context) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // The pixel dimension is truncated by toInt, so 10.5 px becomes 10.
        val spacing = mContext.resources.getDimension(R.dimen.ayp_8dp).toInt()
        recyclerView?.addItemDecoration(ListSpacingDecoration(spacing, 0))
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
    }

    class StatsScrollListener(mContext: Context) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        }
    }

    override fun bind(option: DynamicCardsModel) {
        // Null data gives a null model and null cards for the adapter, while data of another type
        // throws.
        val model = option.data?.data as StatsCardModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)

        val adapter = StatsCardAdapter(context, model?.cards)
        recyclerView?.adapter = adapter
        adapter.setTitle(model?.title)

        val statsScrollListener = StatsScrollListener(context)
    }

}
