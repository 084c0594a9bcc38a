package app.wellenia.viewholders

import android.content.Context
import android.view.View

import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

import app.carousel.DynamicCardViewHolder

/** View holder that binds nothing. */
class EmptyCardViewHolder(itemView: View, viewType: Int, mContext: Context) :
    DynamicCardViewHolder(itemView, viewType, mContext) {
    override fun bind(option: WelleNiaModel) { /**empty */ }
}
