/*
 * Shows a share card from a ShareCardModel with a title, view-all link, heading, subheading and
 * optional background image. It adds a share button built from emblem1. The button's label, text
 * colour and background tint come from emblem1. The button stays visible while emblem1 has an icon
 * or text, and a click opens emblem1's deeplink when one exists.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.carousel.DynamicCardViewHolder
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R
import java.util.ArrayList

class ShareCardHolder(itemView: View, viewType: Int, mContext: Context, optionsList: ArrayList<DynamicCardsModel>) :
    DynamicCardViewHolder(itemView, viewType, mContext) {

    override fun bind(option: DynamicCardsModel) {
        val data = option.data?.data as ShareCardModel?

        setTitle(data?.title)
        setViewAll(data?.viewAll)

        headingText?.text = data?.heading
        subheadingText?.text = data?.subHeading

        // The background image is loaded only when a URL is present.
        data?.bgImageUrl?.let { ViewUtils.loadImageWithColorPlaceholder(image, it, null) }

        // These views are looked up from itemView on every bind.
        val llShare = itemView.findViewById<LinearLayout>(R.id.ll_Share)
        val iconImage = itemView.findViewById<ImageView>(R.id.iv_share)
        val tvShare = itemView.findViewById<TextView>(R.id.tv_share)

        ViewUtils.loadImageWithColorPlaceholder(iconImage, data?.emblem1?.icon, null)

        // The label and its colours are applied only for non-empty text. Otherwise the label is
        // hidden, though the button may still show its icon.
        if (data?.emblem1?.text.isNullOrEmpty().not()) {
            tvShare.visibility = View.VISIBLE
            tvShare.text = data?.emblem1?.text
            ViewUtils.setTextColorSafe(tvShare, data?.emblem1?.color, "#FFFFFF")
            // The tint is applied only when bgColor is given. Color.parseColor accepts forms like
            // "#RRGGBB" and throws on other strings.
            data?.emblem1?.bgColor?.let {
                ViewUtils.setDrawableColorFilter(
                    llShare.background,
                    Color.parseColor(it)
                )
            }
        } else tvShare.visibility = View.GONE

        // The share button stays visible while it has an icon or a label
        if (data?.emblem1?.icon.isNullOrEmpty().not()) llShare.visibility = View.VISIBLE else if (data?.emblem1?.text.isNullOrEmpty()
                .not()
        ) llShare.visibility = View.VISIBLE else llShare.visibility = View.GONE

        // The listener is replaced on each bind and captures that bind's data, so it opens the
        // current card's deeplink. It does nothing when the deeplink is null.
        llShare.setOnClickListener {
            data?.emblem1?.deeplink?.let { DeeplinkNavigator.openHelp(context, it) }
        }
    }
}
