/*
 * Shows courses in a RecyclerView list, one row per CourseBaseModel, with price, discount,
 * purchase state, an optional colored tag and a selection checkbox. Owners fill rows through
 * setCourses or addCourses and turn checkboxes on with selectionMode. They may also set
 * minimumPrice, so that rows whose effective price falls below it are disabled and lose their
 * checkbox. Checked state is kept in selectedMap, keyed by course id, so it survives view
 * recycling. selectAll and deselectAll rewrite that map and rebind every row. Row clicks and
 * checkbox toggles go out through CourseSelectionListener.
 */
package app.coupon.courses

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AnalyticsUtils
import app.util.ViewUtils
import co.valmera.app.data.model.videostore.course.CourseBaseModel
import co.shield.lttok.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * courseList is held by reference, so addCourses appends into the same list object the caller
 * passed to the constructor or setCourses.
 */
class CourseSelectionAdapter(private val context: Context, private var courseList: ArrayList<CourseBaseModel>, private val listener: CourseSelectionListener) : RecyclerView.Adapter<CourseSelectionAdapter.CourseViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Threshold for the coupon. When it is null, binding skips the applicability check entirely,
     * and label, enabled state and applicable stay as the view or an earlier bind left them.
     */
    var minimumPrice: Float? = null
    var selectionMode = false
    /**
     * Maps course id to its checked flag. Ids missing from the map bind as unchecked.
     */
    var selectedMap = HashMap<Int, Boolean>()
    /**
     * Set by selectAll so that pages added later arrive checked. Cleared by deselectAll and
     * setCourses.
     */
    private var allSelected = false
    /**
     * Changed only by checkbox clicks, +1 on check and -1 on uncheck. selectAll, deselectAll,
     * setCourses and addCourses leave it as it is.
     */
    var selectedCount = 0
    /**
     * Shared by all rows and overwritten by each bind that checks minimumPrice, so it describes
     * only the row bound last. onBindViewHolder reads it at the end to decide that row's checkbox.
     */
    var applicable = true

    /**
     * Writes a false entry for every current course, then rebinds all rows so the checkboxes
     * match.
     */
    fun deselectAll() {
        allSelected = false
        courseList.forEach { model ->
            selectedMap[model.id] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Marks every loaded course checked and arms allSelected so that later pages from addCourses
     * follow.
     */
    fun selectAll() {
        allSelected = true
        courseList.forEach { model ->
            selectedMap[model.id] = true
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    /**
     * A null list still resets allSelected, but it keeps the old rows and skips the refresh.
     */
    fun setCourses(courseList: ArrayList<CourseBaseModel>?) {
        allSelected = false
        if (courseList != null) {
            this.courseList = courseList
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = inflater.inflate(R.layout.coupon_course_detail_selection_item, parent, false)
        return CourseViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "Range")
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courseList[position]

        ViewUtils.loadImageWithPlaceholder(holder.thumbnail, course.thumbnail, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_default_placeholder_course))

        if (selectedMap.containsKey(course.id)) {
            holder.checkbox.isChecked = selectedMap[course.id] ?: false
        } else {
            holder.checkbox.isChecked = false
        }

        // A CheckBox toggles its state before the click listener runs, so isChecked here is
        // already the new state. The lambda captures this bind's course, and the next bind of this
        // holder replaces the listener.
        holder.checkbox.setOnClickListener {
            if (holder.checkbox.isChecked) {
                selectedMap[course.id] = true
                selectedCount++
                listener.onCourseChecked(course.id.toString())
            } else {
                selectedMap[course.id] = false
                selectedCount--
                listener.onCourseUnchecked(course.id.toString())
            }
        }

        // Recycled holders keep whatever an earlier row showed, so the optional sections are
        // hidden first and only the branches below show them again.
        holder.freeContentLayout.visibility = View.GONE
        holder.priceDetails.visibility = View.GONE
        holder.purchased.visibility = View.GONE
        holder.courseEndCautionLayout.visibility = View.GONE
        holder.priceFromWeb.visibility = View.GONE
        holder.leftLabelLayout.visibility = View.GONE

        // Only faded == 1 dims the whole row. Every other value restores full opacity, undoing a
        // recycled dim.
        if (course.faded == 1) {
            holder.itemView.alpha = 0.6f
        } else {
            holder.itemView.alpha = 1f
        }

        holder.title.text = course.name

        if (course.courseDescription != null && !TextUtils.isEmpty(course.courseDescription)) {
            holder.description.text = "${course.courseDescription}\n"
        } else {
            holder.description.text = null
        }

        holder.newLabel.visibility = if (course.isNew() == AnalyticsUtils.TriState.YES.value) View.VISIBLE else View.GONE

        holder.freeContent.text = String.format("%d Free Content inside", course.freeResources)

        // %.0f rounds the price to whole units, so 499.6 shows as 500.
        holder.price.text = context.getString(R.string.rupee_symbol) + " " + String.format("%.0f", course.price) + "/-"
        // With no discount, the plain price is the effective price compared with minimumPrice.
        if (course.discount == 0f) {
            val minPrice = minimumPrice
            if (minPrice != null) {
                if (course.price < minPrice) {
                    holder.label.text = "* Not applicable on this course"
                    holder.mainLayout.isEnabled = false
                    applicable = false
                } else {
                    holder.label.text = null
                    holder.mainLayout.isEnabled = true
                    applicable = true
                }
            }
            holder.discountedPrice.visibility = View.GONE
            holder.discount.visibility = View.GONE
            holder.price.textSize = 14f
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.black))
            // Setting and then clearing the strike-through flag leaves it off, which removes a
            // strike that a discounted row may have left on this recycled view.
            holder.price.paintFlags = holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.price.paintFlags = holder.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            holder.discountedPrice.visibility = View.VISIBLE
            holder.discount.visibility = View.VISIBLE
            holder.price.textSize = 12f
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText))
            holder.price.paintFlags = holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            val minPrice = minimumPrice
            if (minPrice != null) {
                // Example: minimumPrice 500, price 600 and discount 150 give 450 < 500, so the row
                // is labelled, disabled, and applicable becomes false.
                if ((course.price - course.discount) < minPrice) {
                    holder.label.text = "* Not applicable on this course"
                    holder.mainLayout.isEnabled = false
                    applicable = false
                } else {
                    holder.label.text = null
                    holder.mainLayout.isEnabled = true
                    applicable = true
                }
            }
        }
        // Both texts are filled even when they are hidden. Price 1000 with discount 250 gives
        // "750" and "25.0% OFF".
        holder.discountedPrice.text = context.getString(R.string.rupee_symbol) + " " + String.format("%.0f", (course.price - course.discount)) + "/-"
        holder.discount.text = "${String.format("%.1f", (course.discount / course.price * 100))}% OFF"

        // When isPurchased returns -1, every purchase-specific section stays hidden. NO and YES
        // choose between price details and the start-learning state.
        if (course.isPurchased() != -1) {
            if (course.isPurchased() == AnalyticsUtils.TriState.NO.value) {
                // Only a reselling value of -1 forces the price details layout. Null or any other
                // value lets isGlobal == 1 replace it with the purchased text.
                if (course.isReselling() == null || course.isReselling() != -1) {
                    if (course.isGlobal() != null && course.isGlobal() == 1) {
                        holder.purchased.text = "View Price Details"
                        holder.purchased.visibility = View.VISIBLE
                    } else {
                        holder.priceDetails.visibility = View.VISIBLE
                    }
                } else {
                    holder.priceDetails.visibility = View.VISIBLE
                }
            } else if (course.isPurchased() == AnalyticsUtils.TriState.YES.value) {
                holder.purchased.visibility = View.VISIBLE
                holder.purchased.text = "Start Learning"
                // Non-lifetime purchases with an expiry date get a caution. SimpleDateFormat.parse
                // throws ParseException when expiresAt does not match the input pattern, and the
                // exception propagates out of the bind.
                if (course.isLifetime() != null && course.isLifetime() == AnalyticsUtils.TriState.NO.value && !TextUtils.isEmpty(course.expiresAt)) {
                    val inputFormat = SimpleDateFormat(holder.itemView.context.getString(R.string.date_format_Z_gmt), Locale.ENGLISH)
                    val date = inputFormat.parse(course.expiresAt)
                    val outputFormat = SimpleDateFormat(holder.itemView.context.getString(R.string.date_format_day_month_year_slash), Locale.ENGLISH)
                    val formattedDate: String = outputFormat.format(date)
                    holder.courseEndCautionLayout.visibility = View.VISIBLE
                    holder.courseEndCaution.text = "Your course is ending on $formattedDate. Finish soon."
                }
            }
        }

        // Rows disabled by the minimum price check are drawn at half opacity, and enabled rows are
        // restored to full.
        if (!holder.mainLayout.isEnabled) {
            holder.mainLayout.alpha = 0.5f
        } else {
            holder.mainLayout.alpha = 1f
        }

        // A tag with empty text hides the label. Color strings go through Color.parseColor, which
        // throws IllegalArgumentException on an unknown format. bgColor tints both the label
        // background and its triangle.
        if (course.tag != null) {
            val label = course.tag
            if (label != null) {
                if (!TextUtils.isEmpty(label.text)) {
                    holder.leftLabelLayout.visibility = View.VISIBLE
                    holder.leftLabel.text = label.text
                    if (!TextUtils.isEmpty(label.color)) {
                        holder.leftLabel.setTextColor(Color.parseColor(label.color))
                    }
                    if (!TextUtils.isEmpty(label.bgColor)) {
                        holder.leftLabel.setBackgroundColor(Color.parseColor(label.bgColor))
                    }
                    if (!TextUtils.isEmpty(label.bgColor)) {
                        holder.leftLabelTriangle.setColorFilter(Color.parseColor(label.bgColor))
                    }
                } else {
                    holder.leftLabelLayout.visibility = View.GONE
                }
            }
        } else {
            holder.leftLabelLayout.visibility = View.GONE
        }
        // Row clicks reach the listener whatever selectionMode is.
        holder.mainLayout.setOnClickListener {
            listener.onCourseClicked(course)
        }

        // Uses applicable as this bind left it, so the checkbox shows only in selection mode for a
        // row that was not marked not applicable.
        if (selectionMode && applicable) {
            holder.checkbox.visibility = View.VISIBLE
        } else {
            holder.checkbox.visibility = View.GONE
        }
    }

    /**
     * Appends a page. If selectAll ran since the last setCourses or deselectAll, the new ids are
     * marked checked too, and selectedCount is not updated.
     */
    fun addCourses(list: ArrayList<CourseBaseModel>?) {
        if (list != null) {
            this.courseList.addAll(list)
            if (allSelected) {
                list.forEach {
                    selectedMap[it.id] = true
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up each child view once per holder, so binds reuse the references instead of searching
     * the layout again.
     */
    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val newLabel: TextView = itemView.findViewById(R.id.tv_new)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val description: TextView = itemView.findViewById(R.id.tv_description)
        val discountedPrice: TextView = itemView.findViewById(R.id.tv_disc_price)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val priceFromWeb: TextView = itemView.findViewById(R.id.tv_price_from_web)
        val discount: TextView = itemView.findViewById(R.id.tv_discount)
        val freeContentLayout: View = itemView.findViewById(R.id.ll_free_content)
        val freeContent: TextView = itemView.findViewById(R.id.tv_free_content)
        val purchased: TextView = itemView.findViewById(R.id.tv_purchased)
        val priceDetails: View = itemView.findViewById(R.id.ll_price_details)
        val courseEndCautionLayout: LinearLayout = itemView.findViewById(R.id.ll_course_end_caution)
        val courseEndCaution: TextView = itemView.findViewById(R.id.tv_course_end_caution)
        val leftLabelLayout: LinearLayout = itemView.findViewById(R.id.ll_left_label)
        val leftLabel: TextView = itemView.findViewById(R.id.tv_left_label)
        val leftLabelTriangle: ImageView = itemView.findViewById(R.id.iv_left_label_triangle)
        val mainLayout: RelativeLayout = itemView.findViewById(R.id.rv_main)
        val labelLayout: LinearLayout = itemView.findViewById(R.id.llLabel)
        val label: TextView = itemView.findViewById(R.id.tvLabel)
        val checkbox: CheckBox = itemView.findViewById(R.id.course_selection_checkbox)
    }

    /**
     * Course ids reach the checkbox callbacks as strings converted from the Int id, while row
     * clicks hand over the whole model.
     */
    interface CourseSelectionListener {

        fun onCourseClicked(course: CourseBaseModel)
        fun onCourseUnchecked(courseId: String)
        fun onCourseChecked(courseId: String)
    }
}
