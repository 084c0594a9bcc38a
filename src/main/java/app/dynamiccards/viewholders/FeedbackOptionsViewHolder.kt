/*
 * Shows a multi-choice feedback card whose options are listed horizontally by a
 * FeedbackOptionsAdapter. Each bind builds a new adapter from the model's options, the count
 * already selected, maxSelection and whether an answer was already submitted. The adapter reports
 * option changes through updateModel, which writes the option back into the shared model and
 * forwards it to updateFeedbackModel. Tapping submit turns the selected option ids into
 * selectedValue, reports the model and opens its deeplink.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.FeedbackOptionsAdapter
import app.ui.util.decoration.ListSpacingDecoration
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.FeedbackOptionsModel
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R
import com.google.gson.JsonObject
import java.util.ArrayList

class FeedbackOptionsViewHolder(
    itemView: View,
    cardType: Int,
    mContext: Context,
    private val updateFeedbackModel: (Int, FeedbackModel) -> Unit,
    private val options: ArrayList<DynamicCardsModel>
): DynamicCardViewHolder(itemView, cardType, mContext), View.OnClickListener {

    init {
        // The decoration and layout manager are set in init because adding the decoration in bind
        // would stack another one each time the holder is reused.
        val spacing = mContext.resources.getDimension(R.dimen.ayp_8dp).toInt()
        val spacingDecoration = ListSpacingDecoration(spacing,0)
        recyclerView?.addItemDecoration(spacingDecoration)
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
        submitFeedback?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.tv_submit_feedback){
            val feedbackModel = options[adapterPosition].data?.data as FeedbackModel?
            feedbackModel?.let {
                // Example: options with ids 3, 5 and 8, where 3 and 8 are selected, give "3,8";
                // with none selected the result is "", and with null options it is null.
                val selectedValue = it.options?.filter { option -> option.isSelected }?.map { option -> option.id }?.joinToString(",")
                it.selectedValue = selectedValue
                // The owner is told about the new selectedValue before the deeplink is opened with
                // the same string.
                updateFeedbackModel(adapterPosition, it)
                it.deeplink?.let {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("value", selectedValue)
                    it.variables = jsonObject
                    DeeplinkNavigator.handleDeeplink(context, it, null)
                }

            }
        }
    }

    override fun bind(option: DynamicCardsModel) {
        val feedbackModel = option.data?.data as FeedbackModel?
        feedbackModel?.let { feedbackModel ->
            setTitle(feedbackModel.title)
            headingText?.text = feedbackModel.heading
            subheadingText?.text = feedbackModel.subHeading

            // Null options count as zero selections.
            val selectedCount = feedbackModel.options?.count { option -> option.isSelected } ?: 0
            val adapter = FeedbackOptionsAdapter(
                context,
                feedbackModel.options,
                ::updateModel,
                selectedCount,
                feedbackModel.maxSelection,
                feedbackModel.selectedValue.isNullOrEmpty().not()
            )
            recyclerView?.adapter = adapter

            // Example: two selected options and a null selectedValue show the button; after a
            // submit storing "3,8" it is hidden. Visibility changes only here, so new selections
            // affect it only once the card is rebound.
            if(selectedCount > 0 && feedbackModel.selectedValue.isNullOrEmpty()){
                submitFeedback?.visibility = View.VISIBLE
            }else{
                submitFeedback?.visibility = View.GONE
            }
        }
    }

    private fun updateModel(index: Int, model: FeedbackOptionsModel) {
        // The cast is non-null, so a missing or differently typed payload throws; index is the
        // option's position within the model's options list.
        val feedbackModel = options[adapterPosition].data?.data as FeedbackModel
        feedbackModel.options?.set(index, model)
        updateFeedbackModel(adapterPosition, feedbackModel)
    }
}
