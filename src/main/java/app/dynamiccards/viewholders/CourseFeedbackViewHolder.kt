/*
 * Renders a course feedback card from the CourseFeedbackModel held inside a DynamicCardsModel and
 * handles taps on its call-to-action. bind fills the texts and images and tints the call-to-action
 * by whether selectedValue is set. onClick reads the model from the shared options list at the
 * holder's adapter position, marks it selected, reports it through updateCourseFeedbackModel and
 * then opens the call-to-action deeplink. The model objects are shared with the owner of the list,
 * so setting selectedValue here changes the data that later binds read.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackModel
import co.shield.lttok.R
import com.google.gson.JsonObject
import java.util.ArrayList

class CourseFeedbackViewHolder(
    itemView: View,
    cardType: Int,
    mContext: Context,
    private val options: ArrayList<DynamicCardsModel>,
    val updateCourseFeedbackModel: (Int, CourseFeedbackModel) -> Unit
) : DynamicCardViewHolder(itemView, cardType, mContext), View.OnClickListener {

    init {
        // The listener is registered once per holder, not per bind, and onClick looks up the
        // current item by adapterPosition, so a recycled holder acts on whatever card it now
        // shows.
        ctaLayout?.setOnClickListener(this)
    }

    override fun bind(option: DynamicCardsModel) {

        // A null payload returns before any view is touched, so a recycled holder keeps the
        // previous card's content; a non-null payload of another type makes the cast throw.
        val model = option.data?.data as CourseFeedbackModel? ?: return

        setTitle(model.title)
        setViewAll(model.viewAll)

        headingText?.text = model.heading
        subheadingText?.text = model.subHeading
        headingOneText?.text =  model.heading1

        ViewUtils.loadImageWithColorPlaceholder(
            image,
            model.imageUrl,
            null
        )

        ViewUtils.loadImageWithColorPlaceholder(
            ctaIcon,
            model.cta?.icon,
            null
        )
        ctaText?.text = model.cta?.text

        // Both branches set the text and icon tint, so a recycled holder never keeps the previous
        // card's state.
        if(model.selectedValue== true){
            ViewUtils.setTextColorSafe(ctaText!!, "#008DEA", "#008DEA")
            ViewUtils.setColorFilterSafe(ctaIcon!!,"#008DEA", "#008DEA")
        }else{
            ViewUtils.setTextColorSafe(ctaText!!, "#999999", "#999999")
            ViewUtils.setColorFilterSafe(ctaIcon!!,"#999999", "#999999")
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_cta) {
            val model = options[adapterPosition].data?.data as CourseFeedbackModel?
            model?.let {
                // Only the first tap does anything; once selectedValue is true, later taps send
                // neither the callback nor the deeplink.
                if (it.selectedValue) return
                it.selectedValue = true
                updateCourseFeedbackModel(adapterPosition, it)
                it.cta?.let {
                    it.deeplink?.let {
                        // Any variables already on the deeplink are replaced with a single object
                        // holding value = true.
                        val varJObj = JsonObject()
                        varJObj.addProperty("value", true)
                        it.variables = varJObj
                        DeeplinkNavigator.handleDeeplink(context, it, null)
                    }
                }
            }
        }
    }
}
