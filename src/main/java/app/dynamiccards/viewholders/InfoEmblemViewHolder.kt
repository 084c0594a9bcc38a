/*
 * Binds an info card variant that shows its emblem as an icon plus text. bind shows or hides the
 * main image, background and emblem icon by whether each URL is present, then fills the texts and
 * tints the icon and text with the emblem color. The emblem view is looked up in init before its
 * click handler is attached. The handler sends a card click event and opens the emblem deeplink
 * for the card at the current position.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import app.util.AnalyticsUtils.HomeSectionType
import co.valmera.app.data.model.dynamiccards.Info.InfoTwoModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

class InfoEmblemViewHolder(
    itemView: View,
    viewType: Int,
    mContext: Context,
    optionsList: ArrayList<DynamicCardsModel>
) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        // Looked up here so the click listener below has a view to attach to; the inherited field
        // is overwritten with the tv_emblem view.
        emblemText = itemView.findViewById<AppCompatTextView>(R.id.tv_emblem)
        emblemText?.setOnClickListener {
            val data =
                optionsList[adapterPosition].data?.getData() as InfoTwoModel?
            AnalyticsTracker2.sendCardClickEvent(
                mContext,
                adapterPosition,
                resolveTitle(data),
                null,
                data?.emblem?.deeplink
            )

            data?.let { info ->
                info.emblem?.deeplink?.let { link ->
                    DeeplinkNavigator.handleDeeplink(mContext, link, null)
                }
            }
        }
    }

    override fun bind(option: DynamicCardsModel) {
        // When data is null, the whole block below is skipped and every view keeps what the
        // previous bind set.
        val data = option.data?.getData() as InfoTwoModel?

        data?.let { it ->
            if (it.imageUrl.isNullOrEmpty().not()) {
                this.image?.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(this.image, data?.imageUrl, null)
            } else {
                this.image?.visibility = View.GONE
            }

            if (it.bgImageUrl.isNullOrEmpty().not()) {
                this.bgImage?.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(
                    this.bgImage,
                    data?.bgImageUrl,
                    null
                )
            } else {
                this.bgImage?.visibility = View.GONE
            }

            if (it.emblem?.icon.isNullOrEmpty().not()) {
                ViewUtils.loadImageWithColorPlaceholder(
                    this.emblemIcon,
                    it.emblem?.icon,
                    null
                )
                // The icon and the text both get the emblem color, each with #009AE0 as the
                // default.
                emblemIcon?.let { image ->
                    ViewUtils.setColorFilterSafe(
                        image,
                        it.emblem?.color,
                        "#009AE0"
                    )
                }
                this.emblemIcon?.visibility = View.VISIBLE
            } else {
                this.emblemIcon?.visibility = View.GONE
            }

            setTitle(data?.title)
            setViewAll(data?.viewAll)
            this.headingText?.text = data?.heading
            this.subheadingText?.text = data?.subHeading
            this.emblemText?.text = data?.emblem?.text
            this.emblemText?.let { txt ->
                ViewUtils.setTextColorSafe(txt, data?.emblem?.color, "#009AE0")
            }
        }
    }

    /**
     * A null or empty title falls back to the INFO_2 name, unlike InfoCardViewHolder, which uses
     * INFO_1.
     */
    fun resolveTitle(model: InfoTwoModel?) =
        if (!model?.title.isNullOrEmpty()) model?.title else HomeSectionType.INFO_2.name
}
