/*
 * Binds a promotional card that has optional images, heading texts and two tappable emblems, each
 * leading to its own deeplink. The click listeners are attached once in init. On each tap they
 * read the current model from optionsList at adapterPosition, so that list has to match the
 * adapter's data. bind only shows or hides each view, depending on whether its URL or text is
 * present, and fills in texts and colours. Tap handlers log through AnalyticsTracker2, using
 * resolveTitle for the label, before they navigate.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.ui.ids.ViewIds
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.util.ViewUtils
import app.util.DeeplinkNavigator
import app.util.AnalyticsUtils.HomeSectionType
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.ezcred.EzCredCardModel
import co.shield.lttok.R

class EzCredCardViewHolder(itemView: View, viewType: Int, mContext: Context,
                           optionsList: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        emblemText = itemView.findViewById(R.id.tv_emblem)

        emblemText?.setOnClickListener {
            // The model is looked up on each tap instead of being captured, because this listener
            // outlives any single bind of the recycled holder.
            val emblemModel: EzCredCardModel? = optionsList[adapterPosition].data?.data as EzCredCardModel?
            AnalyticsTracker2.track(
                mContext, adapterPosition, resolveTitle(emblemModel), null,
                emblemModel?.emblem?.deeplink)
            // The tap is tracked even when the deeplink is null; navigation happens only when a
            // deeplink is present.
            emblemModel?.emblem?.deeplink?.let { it ->
                DeeplinkNavigator.handleDeeplink(mContext, it, null)
            }
        }
        val ivCrossIcn = itemView.findViewById<ImageView>(ViewIds.ivCrossIcon)
        ivCrossIcn?.setOnClickListener { view ->
            view.visibility = View.INVISIBLE
            val emblemModel: EzCredCardModel? = optionsList[adapterPosition].data?.data as EzCredCardModel?
            AnalyticsTracker2.track(
                mContext, adapterPosition, resolveTitle(emblemModel), null,
                emblemModel?.emblem1?.deeplink)
            emblemModel?.emblem1?.deeplink?.let { it ->
                DeeplinkNavigator.handleDeeplink(mContext, it, null)
            }
        }
    }

    override fun bind(option: DynamicCardsModel) {
        val ezCredCardModel = option.data?.data as EzCredCardModel?
        ezCredCardModel?.let {
            // Each optional view follows the same rule: a null or empty value hides it with GONE
            // so it takes no space, and otherwise the view is shown and loaded.
            if (!it.imageUrl.isNullOrEmpty()) {
                image?.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(image, it.imageUrl, null)
            } else {
                image?.visibility = View.GONE
            }
            if (!it.bgImageUrl.isNullOrEmpty()) {
                bgImage?.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(bgImage, it.bgImageUrl, null)
            } else {
                bgImage?.visibility = View.GONE
            }
            if (!it.headingIcon.isNullOrEmpty()) {
                headingIcon?.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(headingIcon, it.headingIcon, null)
            } else {
                headingIcon?.visibility = View.GONE
            }
            if (!it.heading.isNullOrEmpty()) {
                headingText?.visibility = View.VISIBLE
            } else {
                headingText?.visibility = View.GONE
            }
            if (!it.emblem?.icon.isNullOrEmpty()) {
                ViewUtils.loadImageWithColorPlaceholder(emblemIcon, it.emblem?.icon, null)
                emblemIcon?.let { icon ->
                    ViewUtils.setColorFilterSafe(icon, it.emblem?.color, "#009AE0")
                }
                emblemIcon?.visibility = View.VISIBLE
            } else {
                emblemIcon?.visibility = View.GONE
            }
            // This looks up the same view whose click listener in init opens emblem1's deeplink.
            val ivCrossIcon = itemView.findViewById<ImageView>(ViewIds.ivCrossIcon)
            if (!it.emblem1?.icon.isNullOrEmpty()) {
                ViewUtils.loadImageWithColorPlaceholder(ivCrossIcon, it.emblem1?.icon, null)
                ivCrossIcon?.visibility = View.VISIBLE
            } else {
                ivCrossIcon?.visibility = View.GONE
            }
            setTitle(it.title)

            headingText?.text = it.heading
            subheadingText?.text = it.subHeading
            emblemText?.text = it.emblem?.text
            emblemText?.let { textView ->
                ViewUtils.setTextColorSafe(textView, it.emblem?.color, "#009AE0")
            }
        }

    }
    fun resolveTitle(emblemModel: EzCredCardModel?): String {
        // A null model or an empty title falls back to the enum's name, so a missing title gives
        // "EZ_CREDIT".
        return if (!emblemModel?.title.isNullOrEmpty()) emblemModel?.title!!
        else HomeSectionType.EZ_CREDIT.name
    }
}
