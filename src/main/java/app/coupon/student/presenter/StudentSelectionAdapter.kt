/*
 * Lists StudentRecord rows with name, mobile, round photo and an optional checkbox, keeping each
 * row's checked state in selectionMap keyed by user id so state survives view recycling and list
 * growth. Checkbox taps update that map and a running selectedCount, then report the id and new
 * count through SelectionListener. Tapping a row's about icon copies that row's name and course
 * and batch names into public fields, then invokes callback, so the callback's owner reads
 * selectedName, batchNames and courseNames after it fires. selectAll and deselectAll set an
 * allSelected flag that addItems honours for rows appended later.
 */
package app.coupon.student.presenter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.ViewUtils
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView

class StudentSelectionAdapter(
    private val listener: SelectionListener,
    val callback: (Unit) -> Unit
) :
    RecyclerView.Adapter<StudentSelectionAdapter.SelectionViewHolder>() {

    /**
     * Backing rows in display order; setItems replaces them and addItems appends.
     */
    private val items: MutableList<StudentRecord> = ArrayList()
    private var allSelected: Boolean = false
    /**
     * Rows whose user or id is null all share the null key, so they check and uncheck together.
     */
    val selectionMap = HashMap<String?, Boolean?>()
    var selectedCount: Int = 0
    /**
     * When false, onBindViewHolder hides every checkbox, but existing selections stay in
     * selectionMap.
     */
    var selectable:Boolean=true
    /**
     * selectedName, batchNames and courseNames hold only the last tapped row's details,
     * overwritten on each about tap.
     */
    var selectedName=""
    var batchNames:ArrayList<String?> = ArrayList()
    var courseNames:ArrayList<String?> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    fun selectAll() {
        for (item in items) {
            selectionMap[item.user?.id] = true
        }
        allSelected = true
        notifyDataSetChanged()
    }

    fun deselectAll() {
        for (item in items) {
            selectionMap[item.user?.id] = false
        }
        allSelected = false
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<StudentRecord>?) {
        newItems?.let { items.addAll(it) }
        // While all are selected, appended rows start checked, so a paged load after selectAll
        // stays fully selected.
        if (allSelected && newItems != null)
            newItems.forEach {
                selectionMap[it.user?.id] = true
            }
        notifyDataSetChanged()
    }

    /**
     * Resets allSelected but leaves selectionMap as is, so an id checked earlier shows checked
     * again if it reappears.
     */
    fun setItems(newItems: List<StudentRecord>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        allSelected = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        return SelectionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.coupon_student_selection_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val listItem = items[position]
        val user = listItem.user
        holder.nameView.text = user?.name
        holder.numberView.text = user?.mobile
        ViewUtils.loadCircularImage(holder.imageView, user?.imageUrl, user?.name)
        if(selectable) {
            holder.checkBox.visibility = View.VISIBLE

        }else{
            holder.checkBox.visibility = View.GONE
        }
        // Map values are nullable, so a stored null also binds as unchecked.
        if (selectionMap.contains(user?.id)) {
            holder.checkBox.isChecked = selectionMap[user?.id] ?: false
        } else {
            holder.checkBox.isChecked = false
        }
        // The listener is set on every bind, so a recycled holder reports this position's user
        // rather than the one it showed before.
        holder.checkBox.setOnClickListener {
            // isChecked already holds the toggled state when the click fires, so checked here
            // means the user just selected the row.
            if (holder.checkBox.isChecked) {
                selectionMap[user?.id] = true
                selectedCount++
                listener.onStudentSelected(user?.id.toString())


            } else {
                selectionMap[user?.id] = false
                selectedCount--
                listener.onStudentDeselected(user?.id.toString())

            }
            listener.onCountChanged(selectedCount)
        }
        holder.aboutView.setOnClickListener {
            selectedName = user?.name ?:"";
            // Both lists are cleared first so each tap shows only this row's names; batchNames is
            // filled from myCourses and courseNames from batches.
            batchNames.clear()
            listItem.myCourses?.forEach {
                batchNames.add(it.name)
            }

            Log.d("STUDENTCOURSES","studentC : "+batchNames)
            Log.d("STUDENTCOURSES","baseuser batches : "+listItem.batches)
            Log.d("STUDENTCOURSES","baseuser courses : "+listItem.myCourses)
            courseNames.clear()
            listItem.batches?.forEach {
                courseNames.add(it.name)
            }

            callback(Unit)
        }

    }

    interface SelectionListener {
        fun onStudentSelected(userId: String)
        fun onStudentDeselected(userId: String)
        fun onCountChanged(selectedCount: Int)
    }

    class SelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(ViewIds.tv_name)
        val numberView = itemView.findViewById<TextView>(ViewIds.tv_number)
        val imageView = itemView.findViewById<CircularImageView>(ViewIds.iv_photo)
        val checkBox = itemView.findViewById<CheckBox>(ViewIds.chkSelected)
        val aboutView= itemView.findViewById<ImageView>(ViewIds.aboutStudent)
    }

}
