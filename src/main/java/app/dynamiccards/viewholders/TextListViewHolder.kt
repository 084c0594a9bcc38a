/*
 * Renders a TextListModel card as a vertical list separated by a divider drawable. The decoration
 * and layout manager are configured once per holder, and a new CourseListingAdapter2 is attached
 * on every bind.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.CourseListingAdapter2
import app.ui.util.decoration.DividerDecoration
import co.valmera.app.data.model.dynamiccards.TextList.TextListModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class TextListViewHolder(itemView: View, viewType: Int, mContext: Context) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // The !! throws during construction if the divider drawable cannot be loaded.
        val divider = ContextCompat.getDrawable(mContext, R.drawable.divider)!!
        recyclerView?.addItemDecoration(DividerDecoration(divider))
        recyclerView?.layoutManager = createVerticalLayoutManager(mContext)
    }

    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as TextListModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)

        // Items are null when the model or its items list is missing.
        val adapter = CourseListingAdapter2(context, model?.items)
        recyclerView?.adapter = adapter

        adapter.setTitle(model?.title)
    }
}
