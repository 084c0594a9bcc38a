/*
 * Shows a list of course cards, each with a cover image, a name and an optional colored tag label.
 * A tap on a card hands its CourseBaseModel to the OnCourseClickListener. onCreateViewHolder sizes
 * every card from the parent's width, and onBindViewHolder fills a CourseViewHolder from the list
 * entry at that position.
 */
package app.course.overview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.data.model.videostore.course.CourseBaseModel
import co.shield.lttok.R

class CourseAdapter(context: Context, list: ArrayList<CourseBaseModel>, listner: OnCourseClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback the host supplies to learn which course the user tapped.
     */
    interface OnCourseClickListener{
        fun onCourseClicked(course: CourseBaseModel)
    }

    private var list = list
    private var listener = listner

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only ever creates CourseViewHolder, so this cast holds for every row.
        val b = holder as CourseViewHolder
        val model = list[position]
        ViewUtils.loadImageWithColorPlaceholder(b.courseCover, model.thumbnail, R.drawable.course_placeholder)
        b.title.text = model.name

        // The label shows only when the tag exists and has non-empty text, and each color is
        // applied only when its string is non-empty. Color.parseColor throws
        // IllegalArgumentException on a string it cannot read.
        if(model.tag != null && !TextUtils.isEmpty(model.tag?.text)){
            b.labelContainer.visibility = View.VISIBLE
            b.labelText.text = model.tag?.text
            if(!TextUtils.isEmpty(model.tag?.color))
                b.labelText.setTextColor(Color.parseColor(model.tag?.color))
            if(!TextUtils.isEmpty(model.tag?.bgColor)){
                b.labelText.setBackgroundColor(Color.parseColor(model.tag?.bgColor))
                // The triangle image is tinted with the same background color as the label text.
                b.labelTriangle.setColorFilter(Color.parseColor(model.tag?.bgColor))
            }
        } else {
            b.labelContainer.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            listener.onCourseClicked(list[position])
        }

    }

    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelTriangle: ImageView = itemView.findViewById(R.id.iv_left_label_triangle)
        val labelContainer: LinearLayout = itemView.findViewById(R.id.ll_left_label)
        val labelText: TextView = itemView.findViewById(R.id.tv_left_label)
        val courseCover: ImageView = itemView.findViewById(R.id.iv_course_cover)
        val title: TextView = itemView.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_store_course_footer, parent, false)
        val parentWidth = parent.width
        val lp = view.layoutParams
        // Item takes 75% of the parent's width, with a 10:6 width to height ratio
        lp.width = (parentWidth * 0.75).toInt()
        // Height is 6/10 of the width using integer math: a 1080 px parent gives a width of 810
        // and a height of 810*6/10 = 486.
        lp.height = lp.width * 6 / 10
        view.layoutParams = lp
        return CourseViewHolder(view)
    }
}
