/*
 * Shows live classes in a pager with a dots indicator inside a dynamic card, passing the listener
 * through to each new LiveClassesPagerAdapter created on bind.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View

import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesModel

import app.carousel.DynamicCardViewHolder
import app.carousel.DynamicCardsView
import app.dashboard.adapters.LiveClassesPagerAdapter

class LiveClassesViewHolder(itemView: View, viewType: Int,mContext: Context,private val listener: DynamicCardsView?) :
    DynamicCardViewHolder(itemView, viewType,mContext) {

    init {
        // The indicator is linked to the pager once here; bind only replaces the pager's adapter.
        dotsLayout?.setupWithViewPager(viewPager,true)
    }

    override fun bind(option: DynamicCardsModel) {
        val liveClassesModel = option.data?.data as LiveClassesModel?
        setTitle(liveClassesModel?.title)
        setViewAll(liveClassesModel?.viewAll)
        val liveClassesPagerAdapter = LiveClassesPagerAdapter(context, liveClassesModel?.contents,listener)

        // Null contents count as zero items when deciding whether the dots show.
        setDotsVisibility(liveClassesModel?.contents?.size ?: 0)
        viewPager?.adapter = liveClassesPagerAdapter
        liveClassesPagerAdapter.setTitle(liveClassesModel?.title)
    }
}
