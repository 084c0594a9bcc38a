/*
 * Shows a list of assignments below a single header row in a RecyclerView, so position 0 is the
 * header and position n shows items[n - 1]. Callers fill the list with setItems, addAll or clear,
 * and each of these redraws every row. The header's loading flag is set on its own through
 * setHeaderLoading. Taps on an item go to the optional listener and are also sent to analytics.
 */
package app.di.pages.a

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import co.shield.lttok.R

class AssignmentAdapter(
    private val clickListener: (Unit) -> Unit
) : RecyclerView.Adapter<AssignmentViewHolder>() {

    /**
     * These are the rows after the header, so index i is drawn at adapter position i + 1.
     */
    val items = ArrayList<AssignmentModel>(0)
    var listener: AssignmentClickListener? = null
        private set
    /**
     * This flag is passed to the header bind. It changes only through setHeaderLoading, which
     * redraws position 0 and nothing else.
     */
    private var headerLoading: Boolean = false

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    // One extra row for the header
    override fun getItemCount(): Int {
        // With 3 items the count is 4: the header is at 0 and the items are at 1 to 3. An empty
        // list still gives a count of 1, for the header alone.
        return items.size + 1
    }

    fun setItems(items: ArrayList<AssignmentModel>) {
        // The contents are replaced in place, so the items field keeps pointing at the same
        // ArrayList.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        // The view type is the position itself, so 0 inflates the header layout and every other
        // value inflates the item layout.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_assignment_profile_header, parent, false)
                AssignmentViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_student_profile_assignment_item, parent, false)
                AssignmentViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        when (position) {
            // The header gets the click callback, the current item count and the loading flag.
            0 -> holder.bindFilterHeader(clickListener, items.size, headerLoading)
            else -> {
                // The index is shifted by one for the header, so position 1 binds items[0].
                holder.bindAssignment(items[position - 1])
                holder.itemView.setOnClickListener {
                    // The listener is read at tap time, so a listener set after binding still gets
                    // the click. With no listener set, only the analytics event is sent.
                    listener?.onAssignmentClick(items[position - 1])
                    trackEvent(holder.itemView.context, "Profile_Assignment_Click")
                }
            }
        }
    }

    /**
     * Adds the new items after the current ones without clearing them first.
     */
    fun addAll(items: ArrayList<AssignmentModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setHeaderLoading(headerLoading: Boolean) {
        this.headerLoading = headerLoading
        notifyItemChanged(0)
    }

    fun setListener(callback: AssignmentClickListener) {
        this.listener = callback
    }

    interface AssignmentClickListener {
        fun onAssignmentClick(assignment: AssignmentModel)
    }

    private fun trackEvent(context: Context, action: String) {
        val params = HashMap<String, Any>()
        params["ACTION"] = action
        // Sends a map with one entry, ACTION mapped to the given action name, to the tracker.
        AnalyticsTracker.trackEvent(context, params, -1)
    }

    // Position 0 is the header, every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object

}
