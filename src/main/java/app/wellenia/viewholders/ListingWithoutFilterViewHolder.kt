package app.wellenia.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.EnquiryCardAdapter
import co.valmera.app.data.model.wellenia.ListingWithoutFilter.ListingWithoutFilterModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

class ListingWithoutFilterViewHolder(itemView: View, viewType: Int, mContext: Context, private val cards: ArrayList<WelleNiaModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        recyclerView?.layoutManager = createVerticalLayoutManager(mContext)
    }

    override fun bind(option: WelleNiaModel) {
        val model = option.data?.data as ListingWithoutFilterModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
        recyclerView?.adapter = EnquiryCardAdapter(context, model?.items)
    }
}
