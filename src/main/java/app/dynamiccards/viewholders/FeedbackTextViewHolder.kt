/*
 * Shows a free-text feedback card whose input is locked once an answer has been saved in
 * selectedValue. Each bind restores either the submitted state, with the saved text, or an empty
 * editable field. It also replaces the submit click handler with one tied to the model being
 * bound. The text watcher toggles the submit button while the user types. Submitting stores the
 * text, reports the model through updateFeedbackModel and opens its deeplink with the text as its
 * value.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.carousel.DynamicCardViewHolder
import app.carousel.DynamicCardsView
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import com.google.gson.JsonObject

class FeedbackTextViewHolder(
    itemView: View,
    cardType: Int,
    mContext: Context,
    dynamicCardsView: DynamicCardsView?,
    val updateFeedbackModel: (Int, FeedbackModel) -> Unit
) : DynamicCardViewHolder(itemView, cardType, mContext) {

    /**
     * This holds the button's label from the first bind, so a reused holder that showed
     * "Submitted" can put it back for an unsubmitted card.
     */
    private var submitLabel: CharSequence? = null

    // Shows the submit button only while the last edit inserted text
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // count is the number of characters inserted by the edit; a deletion reports 0 and hides
        // the button even if text remains.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (count == 0) submitFeedback?.visibility = View.GONE
            else submitFeedback?.visibility = View.VISIBLE
        }

        override fun afterTextChanged(s: Editable) {}

    }

    override fun bind(option: DynamicCardsModel) {

        val feedbackModel = option.data?.data as FeedbackModel? ?: return
        // The label is captured before either branch below can overwrite it with "Submitted".
        if (submitLabel == null) submitLabel = submitFeedback?.text

        setTitle(feedbackModel.title)
        setViewAll(feedbackModel.viewAll)

        headingText?.text = feedbackModel.heading
        subheadingText?.text = feedbackModel.subHeading

        // A non-empty selectedValue is treated as an already submitted answer.
        if (!feedbackModel.selectedValue.isNullOrEmpty()) {
            submitFeedback?.isEnabled = false
            submitFeedback?.text = "Submitted"
            submitFeedback?.setTextColor(Color.parseColor("#666666"))
            feedbackInput?.setText(feedbackModel.selectedValue)
            feedbackInput?.isEnabled = false
        } else {
            submitFeedback?.isEnabled = true
            submitFeedback?.text = submitLabel
            feedbackInput?.setText("")
            feedbackInput?.isEnabled = true
            submitFeedback?.setTextColor(Color.parseColor("#008DEA"))
        }

        // This runs after the setText calls above, so any visibility change the watcher made
        // during them is overridden and the button starts hidden.
        submitFeedback?.visibility = View.GONE

        feedbackInput?.addTextChangedListener(textWatcher)

        // The handler is replaced on every bind so it closes over the current feedbackModel;
        // adapterPosition is read at click time.
        submitFeedback?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                val text = feedbackInput?.text.toString()
                // Empty input only shows a toast and leaves the model unchanged; whitespace-only
                // text counts as non-empty.
                if (text.isNotEmpty()) {
                    feedbackModel.selectedValue = text
                    // The button and input stay editable after this; they switch to the submitted
                    // state only when the card is bound again.
                    updateFeedbackModel(adapterPosition, feedbackModel)
                    feedbackModel.deeplink?.let {

                        val jsonObject = JsonObject()
                        jsonObject.addProperty("value", text)
                        it.variables = jsonObject
                        DeeplinkNavigator.handleDeeplink(context, it, null)
                    }

                } else Toast.makeText(context, "Please provide a feedback", Toast.LENGTH_SHORT)
                    .show()
            }
        })

    }

}
