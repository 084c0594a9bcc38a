/*
 * Shows a focus-content tile with a heading, a subheading, a background image and a video marker.
 * Tapping the thumbnail opens the model's deeplink unchanged. The click listener is set once in
 * init and reads the item from optionsList at the holder's current adapter position.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.FocusContent.FocusContentModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R
import java.util.ArrayList

class FocusContentViewHolder(
    itemView: View,
    cardType: Int,
    mContext: Context,
    optionsList: ArrayList<DynamicCardsModel>
) : DynamicCardViewHolder(itemView, cardType, mContext) {

    init {
        // The thumbnail view must exist in the layout; findViewById returning null here would
        // throw while the holder is being constructed.
        itemView.findViewById<View>(R.id.rl_thumbnail).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val optionModel = optionsList[adapterPosition].data?.data as FocusContentModel?
                optionModel?.let {
                    it.deeplink?.let { deeplink ->
                        DeeplinkNavigator
                            .handleDeeplink(mContext, deeplink, null)
                    }
                }
            }
        })
    }

    override fun bind(option: DynamicCardsModel) {

        val model = option.data?.data as FocusContentModel?

        headingText?.text = model?.heading
        subheadingText?.text = model?.subHeading

        // The nullable equals makes a null model or a null type false, which hides the icon;
        // "VIDEO" must match exactly, including case.
        if (model?.type.equals("VIDEO")) {
            videoIcon?.visibility = View.VISIBLE
        } else {
            videoIcon?.visibility = View.GONE
        }

        // With a null model the url passed is null.
        ViewUtils.loadImageWithColorPlaceholder(
            mediaImage,
            model?.bgImageUrl,
            null
        )
    }
}
