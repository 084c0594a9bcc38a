/*
 * Fills one test card in the list from a TestListContentModel and sends its taps to a
 * TestActionListener. bind first hides the parts a content card does not show and writes the name
 * and tutor. It then picks the online or offline label and time line. Last, it decides whether the
 * attempt button and the remaining-attempt count appear. A tap on the whole item reports
 * onItemClick, and a tap on the button reports onAttemptClick; both pass the wrapped
 * TestBaseModel. Any other model type hides the row.
 */
package app.test.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.di.onlinepay.a.isInvalidNumber
import app.di.onlinepay.a.toVisibility
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils.TestMode
import app.util.AnalyticsUtils.TestProvider
import app.util.AnalyticsUtils.TriState
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.base.TestBaseModel.TestDateType
import co.shield.lttok.R
import java.util.Locale

class TestContentViewHolder(view: View) : TestViewHolder(view) {
    override fun bind(uiModel: TestUiModel, interactionListener: TestActionListener) {
        when (uiModel) {
            is TestListContentModel -> itemView.apply {
                val model = uiModel.data

                findViewById<LinearLayout>(ViewIds.ll_header_text).visibility = View.GONE

                findViewById<TextView>(ViewIds.tv_test_name).text = model.testName

                findViewById<TextView>(ViewIds.tv_assignee_name).text =
                    "by ${model.tutorName}"

                findViewById<TextView>(ViewIds.tv_test_date).visibility = View.GONE

                findViewById<TextView>(ViewIds.tv_test_time).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clock_time_colorsecondarytext, 0, 0, 0
                )

                // Only a testType equal to TestMode.Online's value counts as online; any other
                // value takes the offline label and time path.
                val isOnline = model.testType == TestMode.Online.value

                findViewById<LinearLayout>(ViewIds.ll_online_label).visibility = isOnline.toVisibility()
                findViewById<LinearLayout>(ViewIds.ll_offline_label).visibility = (!isOnline).toVisibility()

                if (isOnline) {
                    // Online tests from the CLP_CMS provider show a start–end range through
                    // formatDateTimeUtc. Other online tests show only the end, as "Ends at"
                    // followed by the formatDateTime result. For online tests the date line
                    // follows endTime.
                    if (model.onlineTestType == TestProvider.CLP_CMS.value) {
                        findViewById<TextView>(ViewIds.tv_test_time).text = String.format(
                            Locale.ENGLISH, "%s - %s",
                            model.startTime.formatDateTimeUtc(context),
                            model.endTime.formatDateTimeUtc(context)
                        )
                    } else {
                        findViewById<TextView>(ViewIds.tv_test_time).text = String.format(
                            Locale.ENGLISH, "%s %s",
                            "Ends at ", model.endTime.formatDateTime(context)
                        )
                    }
                    findViewById<TextView>(ViewIds.tv_test_date).text = model.endTime.formatDate(context)

                } else {
                    // Offline tests show the start time and start date instead of the end.
                    findViewById<TextView>(ViewIds.tv_test_time).text = String.format(
                        Locale.ENGLISH, "%s %s",
                        "Starts at ",
                        model.startTime.formatDateTime(context)
                    )
                    findViewById<TextView>(ViewIds.tv_test_date).text = model.startTime.formatDate(context)
                }

                // The button and count are hidden on every bind, so a recycled view does not keep
                // a previous row's attempt state; only the branches below turn them back on.
                findViewById<Button>(ViewIds.btnAttemptTest).visibility = View.GONE
                findViewById<TextView>(ViewIds.tvAttemptsLeft).visibility = View.GONE

                // The attempt button is only offered for ongoing online tests the listener allows
                if (model.numberOfAttempts != Int.MIN_VALUE.toLong() && interactionListener.isAttemptAllowed()
                    && model.testDateType == TestDateType.OnGoing.ordinal
                    && model.testType == TestMode.Online.value
                ) {
                    // When isInvalidNumber reports true, the button is offered with no count
                    // label.
                    if (model.numberOfAttempts.isInvalidNumber())
                    {
                        findViewById<TextView>(ViewIds.tvAttemptsLeft).visibility = View.GONE
                        findViewById<Button>(ViewIds.btnAttemptTest).visibility = View.VISIBLE
                        findViewById<Button>(ViewIds.btnAttemptTest).setText(R.string.label_attempt_test)
                        // The default attempt label is set first, and a YES in isAttempted then
                        // replaces it with the reattempt label.
                        if (model.isAttempted == TriState.YES.value) {
                            findViewById<Button>(ViewIds.btnAttemptTest).setText(R.string.label_reattempt_test)
                        }
                    }
                    else if (model.numberOfAttempts == 0L)
                    {
                        // Zero attempts left means neither the button nor the count appears, even
                        // for an ongoing online test.
                        findViewById<Button>(ViewIds.btnAttemptTest).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvAttemptsLeft).visibility = View.GONE
                    }
                    else
                    {
                        findViewById<TextView>(ViewIds.tvAttemptsLeft).visibility = View.VISIBLE
                        // For example, numberOfAttempts 3 gives "* 3 attempts left". The default
                        // locale formats this number, while the time strings use Locale.ENGLISH.
                        findViewById<TextView>(ViewIds.tvAttemptsLeft).text = String.format(
                            Locale.getDefault(),
                            "* %d attempts left", model.numberOfAttempts
                        )

                        findViewById<Button>(ViewIds.btnAttemptTest).visibility = View.VISIBLE
                        findViewById<Button>(ViewIds.btnAttemptTest).setText(R.string.label_attempt_test)
                        if (model.isAttempted == TriState.YES.value) {
                            findViewById<Button>(ViewIds.btnAttemptTest).setText(R.string.label_reattempt_test)
                        }
                    }
                }

                // Listeners are set again on every bind and replace the ones from an earlier row,
                // so clicks always report the model bound last.
                findViewById<Button>(ViewIds.btnAttemptTest).setOnClickListener(
                    AttemptClickListener(model, uiModel, interactionListener)
                )
                setOnClickListener(
                    ItemClickListener(
                        uiModel,
                        interactionListener
                    )
                )

            }
            else ->
                itemView.apply {
                    // Any model other than TestListContentModel hides the whole row.
                    visibility = View.GONE
                }
        }
    }

    class AttemptClickListener(
        val model: TestBaseModel,
        uiModel: TestUiModel,
        val listener: TestActionListener
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Passes the model captured at bind time, not whatever the view holds later.
            listener.onAttemptClick(model)
        }
    }

    class ItemClickListener(
        val uiModel: TestUiModel,
        val listener: TestActionListener
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The cast holds because this listener is only created inside the TestListContentModel
            // branch of bind.
            listener.onItemClick((uiModel as TestListContentModel).data)
        }
    }

    companion object {
        /**
         * Inflates item_batch_test without attaching it to the parent, since RecyclerView attaches
         * item views itself.
         */
        fun create(parent: ViewGroup) =
            TestContentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_batch_test, parent, false)
            )
    }
}
