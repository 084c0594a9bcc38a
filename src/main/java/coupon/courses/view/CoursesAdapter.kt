/*
 * Shows courses in a RecyclerView, one coupon_course_selected_item row per course with its name,
 * creator, discounted and original price, percent off and a thumbnail. setCourses replaces the
 * backing list and addCourses appends to it; both ignore null and redraw every row with
 * notifyDataSetChanged. Each holder looks up its views again on every bind and sets the texts,
 * strike flag and percent label visibility each time, so a recycled row does not keep state from
 * another course.
 */
package coupon.courses.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.ui.tutor.couponManagement.couponModels.CoursesModel
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.RoundedImageView

class CoursesAdapter(var context: Context) : RecyclerView.Adapter<CoursesAdapter.CourseViewHolder>() {
    /**
     * After setCourses this is the caller's own list, so later addCourses calls append to that
     * same list.
     */
    private var courses: ArrayList<CoursesModel> = arrayListOf()

    fun setCourses(list: ArrayList<CoursesModel>?) {
        list ?: return
        courses = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = courses.size
    fun addCourses(list: ArrayList<CoursesModel>?) {
        list ?: return

        courses.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.coupon_course_selected_item, parent, false)

        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(courses[position])
    }

    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(courseDetails: CoursesModel) {
            courseDetails.run {

                val img_Thumbnail = itemView.findViewById<RoundedImageView>(R.id.img_Thumbnail)

                itemView.findViewById<TextView>(R.id.heading).text = courseDetails.name



                itemView.findViewById<TextView>(R.id.tv_subheading).text = "Created By : ${courseDetails.createdBy?.name}"

                itemView.findViewById<TextView>(R.id.tv_disc_price_text).apply {
                    // Price minus discount, formatted with no decimals; for example, price 500 and
                    // discount 120 give 380 after the rupee_symbol string, followed by /-.
                    this.text =
                        "${this@CoursesAdapter.context.getString(R.string.rupee_symbol)} " + "%.0f".format(courseDetails.price - courseDetails.discount) + "/-"
                }

                itemView.findViewById<TextView>(R.id.tv_striked_price_text).apply {
                    this.text =
                        "${this@CoursesAdapter.context.getString(R.string.rupee_symbol)} " + "%.0f".format(courseDetails.price) + "/-"


                    // With no discount, the percent label is hidden and the strike flag is set and
                    // then cleared, so the price stays plain even in a row reused from a
                    // discounted course.
                    if (courseDetails.discount == 0f) {
                        itemView.findViewById<TextView>(R.id.tv_off_percent_text).visibility =
                            View.GONE
                        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        this.paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    } else {
                        // With a discount, both labels are shown and the original price is struck
                        // through.
                        this.visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_off_percent_text).visibility =
                            View.VISIBLE
                        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                // Set in both cases; for example, discount 120 on price 500 gives "24.0% OFF".
                itemView.findViewById<TextView>(R.id.tv_off_percent_text).text =
                    "${"%.1f".format((courseDetails.discount / courseDetails.price) * 100)}% OFF"

                // Hands imageUrl and the course placeholder drawable to ViewUtils for the
                // thumbnail.
                ViewUtils.loadImageWithPlaceholder(
                    img_Thumbnail,
                    imageUrl,
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_default_placeholder_course)
                )
            }
        }


    }
}
