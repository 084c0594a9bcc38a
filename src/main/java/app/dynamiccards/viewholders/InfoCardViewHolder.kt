/*
 * Binds an info card's image, background, texts and emblem from an InfoTwoModel. In init it wires
 * the emblem tap to send a card click event and open the emblem deeplink of the card at the
 * holder's current position.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import app.util.AnalyticsUtils.HomeSectionType
import co.valmera.app.data.model.dynamiccards.Info.InfoTwoModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class InfoCardViewHolder(
    itemView: View,
    viewType: Int,
    mContext: Context,
    optionsList: ArrayList<DynamicCardsModel>
) : DynamicCardViewHolder(itemView, viewType, mContext) {
    override fun bind(option: DynamicCardsModel) {
        val data: InfoTwoModel? = option.data?.getData() as InfoTwoModel?

        ViewUtils.loadImageWithColorPlaceholder(image, data?.imageUrl, null)
        setTitle(data?.title)
        setViewAll(data?.viewAll)
        headingText?.text = data?.heading
        subheadingText?.text = data?.subHeading
        emblemText?.text = data?.emblem?.text

        ViewUtils.loadImageWithColorPlaceholder(
            backgroundImage,
            data?.bgImageUrl,
            null
        )

        // emblemText!! throws if the base holder has no emblem view; #009AE0 is passed as the
        // default color.
        ViewUtils.setTextColorSafe(emblemText!!, data?.emblem?.color, "#009AE0")
    }

    init {
        emblemText?.setOnClickListener(View.OnClickListener {
            // Reads the model at click time by adapterPosition, so it matches whatever card is
            // bound then.
            val data: InfoTwoModel? = optionsList[adapterPosition].data?.getData() as InfoTwoModel?
            AnalyticsTracker2.sendCardClickEvent(mContext, adapterPosition, resolveTitle(data), null, data?.emblem?.deeplink)

            data?.let { info ->
                info?.emblem?.deeplink?.let { link ->
                    DeeplinkNavigator.handleDeeplink(mContext, link, null)
                }
            }
        })
    }


    /**
     * A null or empty title gives the INFO_1 name, so a title of "" tags the event as "INFO_1".
     */
    fun resolveTitle(model: InfoTwoModel?) = if (!model?.title.isNullOrEmpty()) model?.title else HomeSectionType.INFO_1.name
}
