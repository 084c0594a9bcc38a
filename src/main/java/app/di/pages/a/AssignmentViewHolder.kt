/*
 * Binds the two kinds of assignment rows in a RecyclerView: a header row showing the pending
 * count, an optional dot indicator and a tappable filter area, and an item row showing topic,
 * creator, formatted submission date and a status label whose background is tinted with the
 * assignment's status colour. Views are looked up by id on every bind, so each bind method must
 * only be called on a holder whose item layout contains the ids it uses.
 */
package app.di.pages.a

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import app.util.ViewUtils
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import co.shield.lttok.R

class AssignmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The dot is set to GONE rather than INVISIBLE, so it takes no layout space when hidden; a
     * pendingAssignment of 3 renders the title "Assignments (3)".
     */
    fun bindFilterHeader(clickListener: (Unit) -> Unit, pendingAssignment: Int, isVisible: Boolean) {
        val tvAssignmentName: TextView = itemView.findViewById(R.id.tvAssignmentText)
        val llfilter: RelativeLayout = itemView.findViewById(R.id.ll_filter)
        val iv1 = itemView.findViewById<ImageView>(R.id.iv_dot)
        if (isVisible) {
            iv1.visibility = View.VISIBLE
        } else{
            iv1.visibility = View.GONE
        }

        tvAssignmentName.text = "Assignments (${pendingAssignment})"
        llfilter.setOnClickListener(FilterClickListener(clickListener))
    }

    @SuppressLint("SetTextI18n")
    fun bindAssignment(assignment: AssignmentModel) {
        val tvAssignmentName: TextView = itemView.findViewById(R.id.tvAssignmentName)
        val tvAssignmentCreator: TextView = itemView.findViewById(R.id.tvCreatorName)
        val tvAssignmentDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvAssignmentStatus: TextView = itemView.findViewById(R.id.tv_hw_status)

        tvAssignmentName.text = assignment.topic
        tvAssignmentCreator.text = "Created by " + assignment.tutorName
        // The date is shown as two-digit day, short month name, four-digit year, then 12-hour time
        // with an AM/PM marker.
        tvAssignmentDate.text = CommonUtils.formatDateOrNull(assignment.submissionDate, "dd MMM yyyy, hh:mm aa")
        tvAssignmentStatus.text = assignment.status

        val drawable = tvAssignmentStatus.background
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // statusColor must be a colour string such as "#RRGGBB" or a named colour.
        ViewUtils.setDrawableColorFilter(drawable, Color.parseColor(assignment.statusColor))
    }

    /**
     * Adapts a Kotlin lambda to View.OnClickListener; the clicked view is ignored and Unit is
     * passed through.
     */
    class FilterClickListener(private val clickListener: (Unit) -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickListener(Unit)
        }
    }
}
