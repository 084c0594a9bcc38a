/*
 * Binds a single featured card from one CardResponseModel: title, view-all link, heading texts, an
 * image, a call-to-action and an emblem. The CTA and emblem click listeners are set on every bind.
 * Each new listener replaces the previous one and acts on the model of the item currently bound.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.util.ViewUtils
import app.util.DeeplinkNavigator
import app.util.AnalyticsUtils.HomeSectionType
import co.valmera.app.data.model.dynamiccards.CardResponseModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel

class FeaturedCardViewHolder(itemView: View, viewType: Int, mContext: Context) : DynamicCardViewHolder(itemView, viewType, mContext) {

    override fun bind(option: DynamicCardsModel) {
        val cardResponseModel = option.data?.data as CardResponseModel?
        setTitle(cardResponseModel?.title)
        setViewAll(cardResponseModel?.viewAll)
        headingText?.text = cardResponseModel?.heading
        subheadingText?.text = cardResponseModel?.subHeading
        ViewUtils.loadImageWithColorPlaceholder(image, cardResponseModel?.imageUrl, null)
        ctaText?.text = cardResponseModel?.cta?.text
        emblemText?.text = cardResponseModel?.emblem?.text
        // This line reads emblemText through !!, so the layout must contain the emblem view or
        // bind throws.
        ViewUtils.setTextColorSafe(emblemText!!, cardResponseModel?.emblem?.color, "#009AE0")


        ctaText?.setOnClickListener {
            // The CTA only navigates and is not tracked, unlike the emblem below.
            cardResponseModel?.cta?.deeplink?.let { it1 ->
                DeeplinkNavigator.handleDeeplink(context, it1, null)
            }
        }
        emblemText?.setOnClickListener {
            AnalyticsTracker2.track(
                context,
                adapterPosition,
                resolveTitle(cardResponseModel),
                null,
                cardResponseModel?.emblem?.deeplink)
            cardResponseModel?.emblem?.deeplink?.let { it1 ->
                DeeplinkNavigator.handleDeeplink(context, it1, null)
            }
        }
    }

    fun resolveTitle(emblemModel: CardResponseModel?): String {
        // An absent or empty title makes the analytics label the enum name "EMPTY_RESOURCE".
        return if (!emblemModel?.title.isNullOrEmpty()) emblemModel?.title!!
        else HomeSectionType.EMPTY_RESOURCE.name
    }
}
