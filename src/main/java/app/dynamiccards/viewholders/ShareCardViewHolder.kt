/*
 * Fills a share card from a ShareCardModel: heading, subheading, background image and two emblems,
 * each with text and an icon. The emblem click handlers are registered once in the constructor and
 * find the bound card at click time through optionsList and adapterPosition. For that reason
 * optionsList must be the same list, in the same order, that the adapter binds from. Each click is
 * tracked under getSourceName before any deeplink opens.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class ShareCardViewHolder(itemView: View,
                          viewType: Int,
                          mContext: Context,
                          optionsList: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    @JvmField
    var sourceName : String? = null

    init {
        // The findViewById result is used without a null check, so the layout must contain
        // ll_emblemOne, and ll_emblemTwo below likewise.
        itemView.findViewById<View>(R.id.ll_emblemOne).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reading by adapterPosition instead of capturing a model keeps the listener
                // pointing at the right card after the holder is recycled.
                val model = optionsList[adapterPosition].data?.data  as ShareCardModel?

                AnalyticsTracker2.trackCardClick(mContext, adapterPosition, getSourceName(), null, model?.emblem1?.deeplink)

                // An emblem with no deeplink is still tracked, but nothing opens.
                model?.emblem1?.deeplink?.let {
                    DeeplinkNavigator.handleDeeplink(mContext, it)
                }
            }
        })

        itemView.findViewById<View>(R.id.ll_emblemTwo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val model = optionsList[adapterPosition].data?.data  as ShareCardModel?

                AnalyticsTracker2.trackCardClick(mContext, adapterPosition, getSourceName(), null, model?.emblem2?.deeplink)

                model?.emblem2?.deeplink?.let {
                    DeeplinkNavigator.handleDeeplink(mContext, it)
                }
            }
        })

    }

    fun getSourceName(): String {
        // Null or empty falls back to the name of the SHARE constant.
        return if (sourceName.isNullOrEmpty())
            AnalyticsUtils.HomeSectionType.SHARE.name else sourceName!!
    }
    override fun bind(option: DynamicCardsModel) {
        val model = option.data?.data as ShareCardModel?
        setTitle(model?.title)
        setViewAll(model?.viewAll)
        headingText?.text = model?.heading
        subheadingText?.text = model?.subHeading
        emblemOneText?.text = model?.emblem1?.text
        emblemTwoText?.text = model?.emblem2?.text

        // The background loads only when a URL exists, while the emblem icons below are passed
        // through even when null.
        model?.bgImageUrl?.let {
            ViewUtils.loadImageWithColorPlaceholder(image, it, null)
        }

        ViewUtils.loadImageWithColorPlaceholder(emblemOneIcon, model?.emblem1?.icon, null)
        ViewUtils.loadImageWithColorPlaceholder(emblemTwoIcon, model?.emblem2?.icon, null)
    }
}
