/*
 * Binds course records to rows of a RecyclerView: each row shows a thumbnail, title, description,
 * price with an optional discount, purchase state, an optional label, tag and like count, and a
 * tap on a row is passed to the OnCourseClickListener. The adapter keeps and mutates the same list
 * object it was given, so clearCourses and addCourses change the caller's list too and then redraw
 * every row. onBindViewHolder first hides the optional sections and then shows only those the
 * current course calls for, because holders are reused across positions.
 */
package app.injection.coursepresenter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import java.util.ArrayList
import java.util.Locale

class CourseAdapter(context: Context, courseList: ArrayList<CourseBaseModel>, internal var onCourseClickListener: OnCourseClickListener) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {

    private var context: Context? = context
    /**
     * Readable from outside but assignable only here; getItemCount and onBindViewHolder read it
     * with !!, so it must stay non-null.
     */
    var courseList: ArrayList<CourseBaseModel>? = courseList
        private set
    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    /**
     * Empties the shared list in place (a null list is skipped) and redraws all rows.
     */
    fun clearCourses() {
        this.courseList?.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return courseList!!.size
    }

    /**
     * A null argument leaves the list and the display unchanged; otherwise the items are appended
     * after the existing ones, so a further page extends the list, and every row is redrawn.
     */
    fun addCourses(list: ArrayList<CourseBaseModel>?) {
        if (list != null) {
            courseList?.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        val view = inflater!!.inflate(R.layout.item_video_store_course, parent, false)
        return CourseViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "Range")
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courseList!![position]

        ViewUtils.loadImageWithPlaceholder(holder.thumbnail, course.thumbnail, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_default_placeholder_course))

        // Holders are recycled, so every optional section starts hidden here; without this a row
        // could keep the sections of the course it showed before. freeContentLayout and
        // priceFromWeb are not made visible again anywhere in this method.
        holder.freeContentLayout.visibility = View.GONE
        holder.priceDetailsLayout.visibility = View.GONE
        holder.purchasedText.visibility = View.GONE
        holder.courseEndCautionLayout.visibility = View.GONE
        holder.priceFromWeb.visibility = View.GONE
        holder.leftLabelLayout.visibility = View.GONE

        // A faded value of 1 dims the whole row to 60% opacity; any other value restores full
        // opacity, undoing a dimmed earlier binding.
        if(course.faded == 1) {
            holder.itemView.alpha = 0.6F
        } else {
            holder.itemView.alpha = 1F
        }

        holder.title.text = course.name
        // A non-empty description gets a trailing newline; a null or empty one clears the text.
        if (course.courseDescription != null && !TextUtils.isEmpty(course.courseDescription)) {
            holder.description.text = "${course.courseDescription}\n"
        } else {
            holder.description.text = ""
        }

        holder.newLabel.visibility = if(course.isNew == AnalyticsUtils.TriState.YES.value) View.VISIBLE else View.GONE

        // Filled even though its layout stays hidden; for example, 3 free resources give "3 Free
        // Content inside".
        holder.freeContentText.text = String.format("%d Free Content inside", course.freeResources)

        // The price is rounded to no decimals, so a price of 499.0 is shown as the rupee_symbol
        // string, a space, then "499/-".
        holder.price.text = "${context!!.getString(R.string.rupee_symbol)} ${String.format("%.0f", course.price)}/-"
        // A zero discount hides the discounted price and the percentage; setting and then clearing
        // the strike-through flag leaves the price unstruck, which matters when this holder last
        // showed a discounted course.
        if (course.discount == 0.0f) {
            holder.discountPrice.visibility = View.GONE
            holder.discount.visibility = View.GONE
            holder.price.paintFlags = (holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            holder.price.paintFlags = holder.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            holder.discountPrice.visibility = View.VISIBLE
            holder.discount.visibility = View.VISIBLE
            // With a discount, the original price is struck through beside the reduced one.
            holder.price.paintFlags = (holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
        // discount is an amount, not a rate: a price of 1000 and a discount of 250 show 750 and
        // "25.0% OFF". Both texts are set even when their views are hidden.
        holder.discountPrice.text = "${context!!.getString(R.string.rupee_symbol)} ${String.format("%.0f", (course.price - course.discount))}/-"
        holder.discount.text = "${String.format("%.1f", (course.discount / course.price) * 100)}% OFF"

        // An isPurchased of -1 leaves the whole purchase area hidden. An unpurchased course shows
        // the price details section, except when isReselling is null or not -1 and isGlobal is 1;
        // then the purchased text reads "View Price Details" instead.
        if(course.isPurchased != -1) {
            if(course.isPurchased == AnalyticsUtils.TriState.NO.value) {
                if (course.isReselling != null && course.isReselling == -1) {
                    holder.priceDetailsLayout.visibility = View.VISIBLE
                } else {
                    if (course.isGlobal != null && course.isGlobal == 1) {
                        holder.purchasedText.text = "View Price Details"
                        holder.purchasedText.visibility = View.VISIBLE
                    } else {
                        holder.priceDetailsLayout.visibility = View.VISIBLE
                    }
                }

            } else if(course.isPurchased == AnalyticsUtils.TriState.YES.value) {
                // A purchased course always offers "Start Learning"; the ending caution is added
                // only for courses whose isLifetime is NO and that carry a non-empty expiresAt.
                holder.purchasedText.visibility = View.VISIBLE
                holder.purchasedText.text = "Start Learning"

                if(course.isLifetime != null && course.isLifetime == AnalyticsUtils.TriState.NO.value) {
                    if(!TextUtils.isEmpty(course.expiresAt)) {
                        // The expiry string is parsed with one pattern from resources and
                        // formatted with another, both in the English locale, so the result does
                        // not follow the device language.
                        val expiredAt = SimpleDateFormat(holder.itemView.context.getString(R.string.date_format_Z_gmt), Locale.ENGLISH).parse(course.expiresAt)
                        val parsedDate = SimpleDateFormat(holder.itemView.context.getString(R.string.date_format_day_month_year_slash), Locale.ENGLISH).format(expiredAt)

                        holder.courseEndCautionLayout.visibility = View.VISIBLE
                        holder.courseEndCautionText.text = "Your course is ending on $parsedDate. Finish soon."
                    }
                }
            }
        }

        // The label appears only when it has non-empty text; its icon and background tint are each
        // applied only when given, and setTextColorSafe receives "#DE000000" as the fallback text
        // colour.
        if (course.label != null) {
            if (course.label?.let { it.text != null && !TextUtils.isEmpty(it.text) } == true) {
                if (!TextUtils.isEmpty(course.label?.iconUrl)) {
                    holder.labelImage.visibility = View.VISIBLE
                    ViewUtils.loadImageWithAvatarPlaceholder(holder.labelImage, course.label?.iconUrl, null)
                } else {
                    holder.labelImage.visibility = View.GONE
                }
                holder.labelLayout.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(course.label?.bgColor)) {
                    ViewUtils.setDrawableColorFilter(holder.labelLayout.background, Color.parseColor(course.label?.bgColor))
                }
                holder.labelText.text = course.label?.text
                ViewUtils.setTextColorSafe(holder.labelText, course.label?.color, "#DE000000")
            } else {
                holder.labelLayout.visibility = View.GONE
            }
        } else {
            holder.labelLayout.visibility = View.GONE
        }

        // Likes are shown only when the value is non-empty and not the string "0".
        if (course.likes != null) {
            if (!TextUtils.isEmpty(course.likes?.value) && course.likes?.value != "0") {
                holder.likeStatusLayout.visibility = View.VISIBLE
                holder.likesValue.text = course.likes?.value
                ViewUtils.loadImageWithPlaceholder(holder.likesIcon, course.likes?.icon, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_like_placeholder))
            } else {
                holder.likeStatusLayout.visibility = View.GONE
            }
        } else {
            holder.likeStatusLayout.visibility = View.GONE
        }

        // The tag fills the left label, and its background colour also tints the triangle image so
        // the two match. Each colour is applied only when non-empty.
        if (course.tag != null) {
            if (course.tag?.let { it.text != null && !TextUtils.isEmpty(it.text) } == true) {
                holder.leftLabelLayout.visibility = View.VISIBLE
                holder.leftLabelText.text = course.tag?.text
                if (!TextUtils.isEmpty(course.tag?.color)) {
                    holder.leftLabelText.setTextColor(Color.parseColor(course.tag?.color))
                }
                if (!TextUtils.isEmpty(course.tag?.bgColor)) {
                    holder.leftLabelText.setBackgroundColor(Color.parseColor(course.tag?.bgColor))
                }
                if (!TextUtils.isEmpty(course.tag?.bgColor)) {
                    holder.leftLabelTriangle.setColorFilter(Color.parseColor(course.tag?.bgColor))
                }
            } else {
                holder.leftLabelLayout.visibility = View.GONE
            }
        } else {
            holder.leftLabelLayout.visibility = View.GONE
        }

        // The listener receives the course captured at bind time; a later bind of this holder
        // replaces it with the new row's course.
        holder.mainLayout.setOnClickListener { onCourseClickListener.onCourseClick(course) }
    }

    /**
     * Looks up each child view once when the holder is created, so binding does no view searches.
     */
    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val newLabel: TextView = itemView.findViewById(R.id.tv_new)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val description: TextView = itemView.findViewById(R.id.tv_description)
        val discountPrice: TextView = itemView.findViewById(R.id.tv_disc_price)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val priceFromWeb: TextView = itemView.findViewById(R.id.tv_price_from_web)
        val discount: TextView = itemView.findViewById(R.id.tv_discount)
        val freeContentLayout: View = itemView.findViewById(R.id.ll_free_content)
        val freeContentText: TextView = itemView.findViewById(R.id.tv_free_content)
        val purchasedText: TextView = itemView.findViewById(R.id.tv_purchased)
        val priceDetailsLayout: View = itemView.findViewById(R.id.ll_price_details)
        val courseEndCautionLayout: LinearLayout = itemView.findViewById(R.id.ll_course_end_caution)
        val courseEndCautionText: TextView = itemView.findViewById(R.id.tv_course_end_caution)
        val leftLabelLayout: LinearLayout = itemView.findViewById(R.id.ll_left_label)
        val leftLabelText: TextView = itemView.findViewById(R.id.tv_left_label)
        val leftLabelTriangle: ImageView = itemView.findViewById(R.id.iv_left_label_triangle)
        val mainLayout: RelativeLayout = itemView.findViewById(R.id.rv_main)
        val labelLayout: LinearLayout = itemView.findViewById(R.id.llLabel)
        val labelImage: ImageView = itemView.findViewById(R.id.ivLabelImage)
        val labelText: TextView = itemView.findViewById(R.id.tvLabel)
        val likesValue: TextView = itemView.findViewById(R.id.tv_likes_value)
        val likesIcon: ImageView = itemView.findViewById(R.id.iv_likes_icon)
        val likeStatusLayout: LinearLayout = itemView.findViewById(R.id.ll_like_status)
    }

    /**
     * Callback passed to the constructor; it is called with the course whose row's main layout was
     * tapped.
     */
    interface OnCourseClickListener {
        fun onCourseClick(course: CourseBaseModel)
    }

}
