/*
 * Binds either one test row or a filter header row of a RecyclerView, using views looked up by id
 * from root. bindFilter sets the header text, shows a dot when a filter is applied and reports
 * clicks by adapter position. bindTest fills the name, author, batch or course name, a timing line
 * chosen by test mode and provider, and a marks line, and it sends clicks to the optional
 * TestClickListener. Both time helpers parse with the date_format_Z_gmt string resource and print
 * in the MMM dd yyyy, hh:mm aa pattern.
 */
package app.di.pages.d

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AnalyticsUtils
import app.util.CommonUtils
import app.di.pages.d.PerformanceAdapter.TestClickListener
import co.valmera.app.data.model.student.dashboard.StudentBatchTest
import co.shield.lttok.R
import java.util.Locale

class TestViewHolder(val root: View, viewType: Int, val showCourseName: Boolean, val clickListener: TestClickListener?) : RecyclerView.ViewHolder(root) {


    /**
     * bindTest uses this for online CLP_CMS tests. It goes through CommonUtils.formatIstTime,
     * while formatTime uses convertDateFormat with the same patterns; a null context passes a null
     * input pattern.
     */
    fun formatTestTime(time: String?, context: Context?) =
        CommonUtils.formatIstTime(time, context?.getString(R.string.date_format_Z_gmt), "MMM dd yyyy, hh:mm aa")

    fun bindFilter(title: String, clickListener: (position: Int) -> Unit, isFilterApplied: Boolean) {
        val llFilter = root.findViewById<RelativeLayout>(R.id.ll_filter)
        val testsCount = root.findViewById<AppCompatTextView>(R.id.testsCount)
        val ivDot = root.findViewById<ImageView>(R.id.iv_dot)

        testsCount.text = title
        if (isFilterApplied)
            ivDot.visibility = View.VISIBLE
        else
            ivDot.visibility = View.GONE
        // The position is read when the click happens, so the row reports its current adapter
        // position rather than the one it had when bound.
        llFilter.setOnClickListener {
            clickListener(adapterPosition)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindTest(test: StudentBatchTest, context: Context?) {
        itemView.setOnClickListener {
            clickListener?.onTestClicked(test)
        }

        val name = root.findViewById<AppCompatTextView>(R.id.name)
        val createdByName = root.findViewById<AppCompatTextView>(R.id.createdByName)
        val bullet = root.findViewById<View>(R.id.bullet)
        val testType = root.findViewById<AppCompatTextView>(R.id.testType)
        val testTypeOffline = root.findViewById<AppCompatTextView>(R.id.testTypeOffline)
        val marks = root.findViewById<AppCompatTextView>(R.id.marks)
        val batchName = root.findViewById<AppCompatTextView>(R.id.batchName)
        val timings = root.findViewById<LinearLayout>(R.id.ll_timings)
        val tvTimings = root.findViewById<AppCompatTextView>(R.id.tv_timings)

        name.text = test.testName
        if (!TextUtils.isEmpty(test.tutorName)) {
            createdByName.text = "by ${test.tutorName}"
        }
        // With showCourseName set, the row shows the course name and hides the bullet and timings;
        // otherwise the bullet appears only beside a non-empty batch name.
        if (showCourseName) {
            if (!TextUtils.isEmpty(test.courseName)) {
                batchName.text = test.courseName
            }
            bullet.visibility = View.GONE
            timings.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(test.batchName)) {
                bullet.visibility = View.VISIBLE
                batchName.text = test.batchName
            } else {
                bullet.visibility = View.GONE
            }

            timings.visibility = View.VISIBLE
            // Online CLP_CMS tests show a start-to-end range, other online tests show their end
            // time, and any other testType shows its start time; the online and offline labels
            // toggle to match.
            if (test.testType == AnalyticsUtils.TestMode.Online.value) {
                if (test.onlineTestType == AnalyticsUtils.TestProvider.CLP_CMS.value) {
                    tvTimings.text = String.format(Locale.ENGLISH, "%s - %s", formatTestTime(test.startTime, context), formatTestTime(test.endTime, context))
                } else {
                    tvTimings.text = String.format(Locale.ENGLISH, "%s %s", "Ends at ", formatTime(test.endTime, context))
                }
                testType.visibility = View.VISIBLE
                testTypeOffline.visibility = View.GONE
            } else {
                tvTimings.text = String.format(Locale.ENGLISH, "%s %s", "Starts at ", formatTime(test.startTime, context))
                testType.visibility = View.GONE
                testTypeOffline.visibility = View.VISIBLE
            }
        }

        marks.setTextColor(Color.BLACK)
        // A null score is written back to the model as 0f before formatting. For example, a null
        // score with maxMarks 20 prints 0.0/20 with the score in bold, and the decimal separator
        // follows the device locale.
        if (test.scoredMarks == null) {
            test.scoredMarks = 0f
        }
        marks.text = Html.fromHtml(String.format(Locale.getDefault(), "<b>%.1f</>/%d", test.scoredMarks, test.maxMarks))


    }

    fun formatTime(time: String?, context: Context?) =
        CommonUtils.convertDateFormat(time, context?.getString(R.string.date_format_Z_gmt), "MMM dd yyyy, hh:mm aa")
}
