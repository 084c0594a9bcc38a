/*
 * Drives a checkbox list of students whose selection is tracked as sets of student ids rather than
 * per row. Two schemes coexist. With allSelected set, everyone counts as selected except the ids
 * in deselectedIds; otherwise only the ids in selectedIds count. isSelected and
 * updateSelectAllState read the sets according to that flag. selectAll either flips the flag or,
 * in bulk mode, writes every loaded id into the sets. After each change, the listener is told
 * whether every loaded student is currently selected.
 */
package app.homework.selectstudent

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.ViewUtils
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.data.model.homework.AssignmentStudentInfoModel
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView

class StudentSelectionAdapter(
    private var students: ArrayList<StudentBaseModel>
) : RecyclerView.Adapter<StudentSelectionAdapter.StudentViewHolder>() {

    /**
     * selectedIds matters only while allSelected is false, and deselectedIds holds the exceptions
     * while it is true.
     */
    private val selectedIds = HashSet<Int>()
    private val deselectedIds = HashSet<Int>()
    private var bulkMode = false
    private var allSelected = false
    private var selectionListener: SelectionListener? = null

    interface SelectionListener {
        fun onAllSelectedChanged(allSelected: Boolean)
    }
    fun setSelectionListener(listener: SelectionListener?) {
        this.selectionListener = listener
    }
    fun setBulkMode(enabled: Boolean) {
        bulkMode = enabled
    }

    fun isBulkMode(): Boolean = bulkMode

    fun selectAll(select: Boolean) {
        // Bulk mode leaves allSelected unchanged and records each loaded student explicitly.
        // Students added later are therefore not covered.
        if (bulkMode) {
            if (select) {
                students.forEach {
                    selectedIds.add(it.studentId)
                    deselectedIds.remove(it.studentId)
                }
            } else {
                students.forEach {
                    selectedIds.remove(it.studentId)
                    deselectedIds.add(it.studentId)
                }
            }
        } else {
            // Selecting clears the exceptions, so every student, including ones added later,
            // counts as selected; selectedIds is kept but ignored while the flag is true.
            // Deselecting empties both sets.
            allSelected = select
            if (select) {
                deselectedIds.clear()
            } else {
                selectedIds.clear()
                deselectedIds.clear()
            }
        }

        // Rebinding first makes the checkboxes show the new state before the listener is told.
        notifyDataSetChanged()
        updateSelectAllState()
    }

    fun updateSelection(isChecked: Boolean, student: StudentBaseModel) {
        if (isChecked) {
            selectedIds.add(student.studentId)
            deselectedIds.remove(student.studentId)
        } else {
            // With allSelected true, unchecking id 7 puts 7 into deselectedIds, so isSelected(7)
            // becomes false. Checking it again removes 7, because the checked branch updates both
            // sets.
            if (allSelected) {
                deselectedIds.add(student.studentId)
            } else {
                selectedIds.remove(student.studentId)
            }
        }
    }

    /**
     * Both getters hand out the adapter's own sets, so changes made by a caller alter the
     * selection directly.
     */
    fun getSelectedIds(): HashSet<Int> = selectedIds
    fun getDeselectedIds(): HashSet<Int> = deselectedIds

    override fun getItemCount(): Int = students.size

    class StudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(ViewIds.cb_selection)
        val nameView: TextView = itemView.findViewById(ViewIds.tv_name)
        val photoView: CircularImageView = itemView.findViewById(ViewIds.iv_photo)
        val answersView: TextView = itemView.findViewById(ViewIds.tv_answers)

        @SuppressLint("SetTextI18n")
        fun bind(student: StudentBaseModel) {
            nameView.text = student.itemName
            ViewUtils.loadCircularPlaceholder(photoView, student.name)
            // The answers line appears only for AssignmentStudentInfoModel rows and shows their
            // attachments value.
            if (student !is AssignmentStudentInfoModel) {
                answersView.visibility = View.GONE
            } else {
                answersView.visibility = View.VISIBLE
                answersView.text =
                    "Answers: " + student.attachments
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.homework_student_selection_item, parent, false)
        return StudentViewHolder(view)
    }

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        val student = students[position]
        // The recycled holder's listener is detached first, so restoring isChecked does not call
        // updateSelection for the wrong student.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = isSelected(student.studentId)
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            updateSelection(isChecked, student)
            updateSelectAllState()
        }
        // A tap anywhere on the row toggles the checkbox, which goes through the same checkbox
        // listener.
        holder.itemView.setOnClickListener {
            holder.checkBox.isChecked = !holder.checkBox.isChecked
        }
        holder.bind(student)
    }

    // With everything selected only the deselected ids are tracked, otherwise the selected ones.
    fun isSelected(studentId: Int): Boolean {
        return if (allSelected) !deselectedIds.contains(studentId)
        else selectedIds.contains(studentId)
    }

    fun updateSelectAllState() {
        // all() returns true on an empty list, so an empty adapter reports that everything is
        // selected.
        val isAllSelected = students.all {
            if (allSelected) !deselectedIds.contains(it.studentId)
            else selectedIds.contains(it.studentId)
        }
        selectionListener?.onAllSelectedChanged(isAllSelected)
    }

    fun addStudents(newStudents: ArrayList<*>) {
        // Elements that are not StudentBaseModel are dropped without error.
        students.addAll(newStudents.filterIsInstance<StudentBaseModel>())
        notifyDataSetChanged()
    }

    fun replaceStudents(newList: ArrayList<*>) {
        students.clear()
        students.addAll(newList.filterIsInstance<StudentBaseModel>())
        notifyDataSetChanged()
    }
    /**
     * Only the flag is changed: the sets are kept and read under the new meaning, and nothing is
     * rebound or reported to the listener.
     */
    fun setAllSelected(allSelected: Boolean) {
        this.allSelected = allSelected
    }
}
