/*
 * Presents a ContinueLearningModel card's contents as pager slides with dot indicators. The dots
 * are tied to the pager at construction, and each bind supplies a new ContinueLearningAdapter
 * along with the slide count.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.ContinueLearningAdapter
import co.valmera.app.data.model.dynamiccards.Continue.ContinueLearningModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class ContinueLearningViewHolder(itemView: View, viewType: Int, mContext: Context) : DynamicCardViewHolder(itemView, viewType, mContext) {
    init {
        dotsLayout?.setupWithViewPager(viewPager, true)
    }

    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as ContinueLearningModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)

        val adapter = ContinueLearningAdapter(context, model?.contents)
        // The count is 0 when the model or its contents list is null.
        val totalSlides = model?.contents?.size ?: 0

        setDotsVisibility(totalSlides)
        viewPager?.adapter = adapter
        // The title reaches the adapter after the adapter has been set on the pager.
        adapter.setTitle(model?.title)
    }
}
