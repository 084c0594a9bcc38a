package app.wellenia.viewholders

import android.content.Context
import android.view.View

import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import co.valmera.app.data.model.wellenia.liveClasses.LiveClassesModel

import app.carousel.DynamicCardViewHolder
import app.carousel.WelleNiaView
import app.dashboard.adapters.LiveClassesPagerAdapter

class LiveClassesViewHolder(itemView: View, viewType: Int,mContext: Context,private val listener: WelleNiaView?) :
    DynamicCardViewHolder(itemView, viewType,mContext) {

    init {
        dotsLayout?.setupWithViewPager(viewPager,true)
    }

    override fun bind(option: WelleNiaModel) {
        val liveClassesModel = option.data?.data as LiveClassesModel?
        setTitle(liveClassesModel?.title)
        setViewAll(liveClassesModel?.viewAll)
        val liveClassesPagerAdapter = LiveClassesPagerAdapter(context, liveClassesModel?.contents,listener)

        setDotsVisibility(liveClassesModel?.contents?.size ?: 0)
        viewPager?.adapter = liveClassesPagerAdapter
        liveClassesPagerAdapter.setTitle(liveClassesModel?.title)
    }
}
