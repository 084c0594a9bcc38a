package app.wellenia.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import co.valmera.app.data.model.wellenia.ShareCard.ShareCardModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

class SimpleCtaViewHolder(itemView: View, viewType: Int, mContext: Context, private val cards: ArrayList<WelleNiaModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    override fun bind(option: WelleNiaModel) {
        val model = option.data?.data as ShareCardModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
        headingText?.text = model?.heading
        subheadingText?.text = model?.subHeading
    }
}
