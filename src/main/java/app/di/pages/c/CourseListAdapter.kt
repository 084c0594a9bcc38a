/*
 * Shows a list of course rows, each with a thumbnail, title, enrollment date, expiry date and an
 * options icon. The adapter keeps one shared course list, which `setCourses` refills, and three
 * date formats that every row reuses. In `onBindViewHolder`, each course's two date strings are
 * parsed, each with its own input pattern, and rewritten in one common display pattern. A tap on a
 * row or on its options icon first logs an analytics action and then passes the course to
 * `CourseClickListener`.
 */
package app.di.pages.c

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.util.AnalyticsUtils.TriState
import app.util.ViewUtils
import co.valmera.app.data.model.studentprofile.course.CourseModel
import co.shield.lttok.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The list given here is the one `setCourses` later clears and refills in place, so the caller's
 * reference sees the same contents.
 */
class CourseListAdapter(
    context: Context,
    private var courseList: ArrayList<CourseModel>,
    private val onCourseClickListener: CourseClickListener
) :
    RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    interface CourseClickListener {
        fun onCourseClick(course: CourseModel)
        fun onCourseOptionsClick(course: CourseModel)
    }


    private val inflater = LayoutInflater.from(context)
    /**
     * Reads `buyDate`; only used for parsing.
     */
    private val enrollmentDateFormat: SimpleDateFormat = SimpleDateFormat(
        context.getString(R.string.date_format_Z_gmt),
        Locale.getDefault()
    )
    private val expiryDateFormat: SimpleDateFormat = SimpleDateFormat(
        context.getString(R.string.date_format),
        Locale.getDefault()
    )
    /**
     * Output format for both the enrollment and the expiry date.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        context.getString(R.string.date_format_day_month_year_slash),
        Locale.getDefault()
    )

    /**
     * A null argument does nothing, leaving the old rows on screen. An empty list clears every
     * row. Any other list replaces the contents and redraws the whole list.
     */
    fun setCourses(courseList: ArrayList<CourseModel?>?) {
        if (courseList != null) {
            this.courseList.clear()
            this.courseList.addAll(courseList as Collection<CourseModel>)
            notifyDataSetChanged()
        }
    }

    /**
     * Sends one property, `ACTION`, holding the event name.
     */
    private fun logEvent(context: Context?, event: String) {
        val props: MutableMap<String, Any?> = HashMap()
        props["ACTION"] = event

        AnalyticsTracker.track(context, props, -1)
    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view: View =
            inflater.inflate(R.layout.layout_user_profile_course_item, parent, false)
        return CourseViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courseList[position]
        ViewUtils.loadImageWithColorPlaceholder(
            holder.thumbnail,
            course.thumbnail,
            R.drawable.course_placeholder
        )
        holder.title.text = course.name
        // An empty or null `buyDate` hides the block. If parsing fails, the exception is only
        // printed, so the block stays visible and the value text keeps whatever this recycled
        // holder showed before.
        if (!TextUtils.isEmpty(course.buyDate)) {
            holder.enrollDateLayout.visibility = View.VISIBLE
            try {
                val date: Date? = enrollmentDateFormat.parse(course.buyDate)
                holder.enrollDateValue.text = dateFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // `INVISIBLE` rather than `GONE` keeps the block's space, so rows line up whether or
            // not they have a date.
            holder.enrollDateLayout.visibility = View.INVISIBLE
        }
        // Same steps as the enrollment date, but parsed with `expiryDateFormat`.
        if (!TextUtils.isEmpty(course.expiresAt)) {
            holder.expiryDateLayout.visibility = View.VISIBLE
            try {
                val date: Date? = expiryDateFormat.parse(course.expiresAt)
                holder.expiryDateValue.text = dateFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.expiryDateLayout.visibility = View.INVISIBLE
        }
        // The listener is set again on each bind, so the captured `course` matches the row's
        // current position after recycling.
        holder.itemView.setOnClickListener(View.OnClickListener {
            logEvent(
                holder.itemView.context,
                "ProfileIndvCourseClick"
            )
            onCourseClickListener.onCourseClick(course)
        })
        // The options icon is shown only when `hasPermission` equals `TriState.YES.value`. Any
        // other value, null included, hides it.
        if (course.hasPermission == TriState.YES.value) {
            holder.optionsView.visibility = View.VISIBLE
            holder.optionsView.setOnClickListener(View.OnClickListener {
                logEvent(
                    holder.itemView.context,
                    "ProfileMoreIconClick"
                )
                onCourseClickListener.onCourseOptionsClick(course)
            })
        } else {
            holder.optionsView.visibility = View.INVISIBLE
        }
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only sets values.
     */
    class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView
        val title: TextView
        val optionsView: ImageView
        val enrollDateLayout: LinearLayout
        val enrollDateValue: TextView
        val expiryDateLayout: LinearLayout
        val expiryDateValue: TextView

        init {
            thumbnail = itemView.findViewById(R.id.iv_thumbnail)
            title = itemView.findViewById(R.id.tv_title)
            optionsView = itemView.findViewById(R.id.ivOptions)
            enrollDateLayout = itemView.findViewById(R.id.llEnrollDate)
            enrollDateValue = itemView.findViewById(R.id.tvEnrollDateValue)
            expiryDateLayout = itemView.findViewById(R.id.llExpiryDate)
            expiryDateValue = itemView.findViewById(R.id.tvExpiryDateValue)
        }
    }
}
