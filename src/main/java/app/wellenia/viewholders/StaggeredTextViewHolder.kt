package app.wellenia.viewholders

import android.content.Context
import android.view.View
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.StaggeredTextAdapter
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.wellenia.StaggeredText.StaggeredTextModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

class StaggeredTextViewHolder(itemView: View,
                              viewType: Int,
                              mContext: Context,
                              optionsList: ArrayList<WelleNiaModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        recyclerView?.layoutManager = createStaggeredLayoutManager()

        viewAllText?.setOnClickListener {
            val model = optionsList[adapterPosition].data?.data as StaggeredTextModel?

            AnalyticsTracker2.trackCardClick(mContext, adapterPosition, AnalyticsUtils.HomeSectionType.STAGGERED_TEXT.name, null, model?.viewAll?.deeplink)

            model?.viewAll?.deeplink?.let {
                DeeplinkNavigator.handleDeeplink(mContext, it)
            }
        }
    }

    override fun bind(option: WelleNiaModel) {
        val model = option.data?.data as StaggeredTextModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)

        val adapter = StaggeredTextAdapter(context, model?.items)
        recyclerView?.adapter = adapter

        adapter.onTextUpdate(model?.title)
    }

}
