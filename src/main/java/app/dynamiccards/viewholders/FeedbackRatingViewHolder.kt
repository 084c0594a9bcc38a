/*
 * Shows a star-rating feedback card backed by a FeedbackModel from the shared cards list. Every
 * rating change stores the rating as a string in selectedValue and reports the model through
 * updateFeedbackModel. bind shows the submit button once a rating exists and locks the bar when
 * submitted is "true". Submit sets submitted, reports the model and opens the deeplink carrying
 * the stored rating.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RatingBar
import app.carousel.DynamicCardViewHolder
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R
import com.google.gson.JsonObject

class FeedbackRatingViewHolder(
    itemView: View,
    cardType: Int,
    mContext: Context,
    private val updateFeedbackModel: (Int, FeedbackModel) -> Unit,
    private val cards: java.util.ArrayList<DynamicCardsModel>
) :
    DynamicCardViewHolder(itemView, cardType, mContext), RatingBar.OnRatingBarChangeListener,
    View.OnClickListener {

    init {
        // ratingBar is a field inherited from the base class and is assigned here before the
        // listener is attached.
        ratingBar = itemView.findViewById(R.id.ratingBar)
        ratingBar?.let {
            it.onRatingBarChangeListener = this
        }

        submitFeedback?.let {
            it.setOnClickListener(this)
        }
    }

    override fun bind(option: DynamicCardsModel) {

        // The model stays nullable here, so a null payload leaves the texts null and the submit
        // button hidden.
        val feedbackModel = option.data?.data as FeedbackModel?

        setTitle(feedbackModel?.title)
        setViewAll(feedbackModel?.viewAll)
        headingText?.text = feedbackModel?.heading
        subheadingText?.text = feedbackModel?.subHeading

        if (!feedbackModel?.selectedValue.isNullOrEmpty()) { //rating is selected
            // selectedValue holds strings such as "3.5", which become 3.5f; a non-numeric string
            // makes toFloat throw.
            ratingBar?.setRating(feedbackModel?.selectedValue?.toFloat() ?: 0f)
            ratingBar?.isEnabled = true
            submitFeedback?.visibility = View.VISIBLE
        } else {
            ratingBar?.isEnabled = true
            submitFeedback?.visibility = View.GONE
        }

        // The color is set on every bind before the submitted check, so only submitted cards get
        // the second color.
        submitFeedback?.setTextColor(Color.parseColor("#008DEA"))
        // This uses Kotlin's nullable String.equals, so a null model or a null submitted gives
        // false; the match is exact and case-sensitive.
        if (feedbackModel?.submitted.equals("true")) { //feedback submitted already
            submitFeedback?.text = "Submitted"
            ratingBar?.isEnabled = false
            submitFeedback?.setTextColor(Color.parseColor("#666666"))
        }

    }

    /**
     * fromUser is not checked, so the setRating call in bind also lands here and reports the same
     * value again. Example: a rating of 4 is stored as "4.0".
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {

        val feedbackModel = cards[adapterPosition].data?.data as FeedbackModel?
        feedbackModel?.let {
            it.selectedValue = rating.toString()
            updateFeedbackModel(adapterPosition, it)
        }

    }

    override fun onClick(v: View?) {

        if (v?.id == R.id.tv_submit_feedback) {
            val feedbackModel = cards[adapterPosition].data?.data as FeedbackModel?
            feedbackModel?.let {
                // submitted is set before the callback so the owner's next bind shows the locked
                // state.
                it.submitted = "true"
                updateFeedbackModel(adapterPosition, it)
                it.deeplink?.let { deeplink ->
                    val jsonObject = JsonObject()
                    // The value sent is the stored rating string, or null if no rating was ever
                    // made.
                    jsonObject.addProperty("value",it.selectedValue)
                    deeplink.variables = jsonObject
                    DeeplinkNavigator.handleDeeplink(context, deeplink, null)
                }

            }
        }
    }
}
