package app.wellenia.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import co.valmera.app.data.model.wellenia.kycVideos.KycVideoModel

class ListingVideosViewHolder(itemView: View, viewType: Int, mContext: Context, private val cards: ArrayList<WelleNiaModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    override fun bind(option: WelleNiaModel) {
        val model = option.data?.data as KycVideoModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
    }
}
