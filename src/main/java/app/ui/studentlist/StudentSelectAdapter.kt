/*
 * Shows students as selectable rows with a filled or outlined circle, and keeps each row's
 * selection in the student model itself. Row taps, selectAll, deselectAll, updateStudents and
 * preselectStudents flip isSelected. When the context is AssignTestToStudentsActivity, they report
 * each change to it through K for a selection or J for a deselection. setAllSelected changes the
 * flags without reporting them. Changes end in notifyDataSetChanged, which rebinds every visible
 * row.
 */
package app.ui.studentlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils as DrawableUtils
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity
import co.shield.lttok.R

class StudentSelectAdapter(
  context: Context,
  students: ArrayList<StudentBaseModel>
) :
  RecyclerView.Adapter<StudentSelectAdapter.StudentViewHolder>() {
  private var students: ArrayList<StudentBaseModel>
  var context: Context
  /**
   * Incremented on each bind of a selected row and reset to zero by updateStudents and
   * setAllSelected, so it counts bind calls rather than distinct students.
   */
  private var selectedCount = 0
  
  init {
    this.students = students
    this.context = context
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
    return StudentViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.item_select_single,
        parent,
        false
      )
    )
  }
  
  override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
    val student = students[position]
    holder.nameText!!.text = student.name
    if (student.isSelected) {
      selectedCount++
      holder.selectedLayout.background =
        DrawableUtils.loadThemedDrawable(R.drawable.shape_circle_filled_green, context)
    } else {
      holder.selectedLayout.background =
        DrawableUtils.loadThemedDrawable(R.drawable.shape_circle_filled_white_gray_outline, context)
    }
    // The listener captures this position's student, and the full rebind afterwards redraws its
    // circle.
    holder.topLayout.setOnClickListener {
      if (student.isSelected) {
        student.isSelected = false
        // Deselection is reported with J and selection with K, each keyed by student id.
        if (context is AssignTestToStudentsActivity) {
          (context as AssignTestToStudentsActivity).J(student.studentId)
        }
      } else {
        student.isSelected = true
        if (context is AssignTestToStudentsActivity) {
          (context as AssignTestToStudentsActivity).K(student.studentId)
        }
      }
      notifyDataSetChanged()
    }
  }
  
  /**
   * Unlike setAllSelected, this reports every student to the activity with J, whether or not it
   * was selected.
   */
  fun deselectAll() {
    for (student in students) {
      student.isSelected = false
      if (context is AssignTestToStudentsActivity) {
        (context as AssignTestToStudentsActivity).J(student.studentId)
      }
    }
    notifyDataSetChanged()
  }
  
  fun selectAll() {
    for (student in students) {
      student.isSelected = true
      if (context is AssignTestToStudentsActivity) {
        (context as AssignTestToStudentsActivity).K(student.studentId)
      }
    }
    notifyDataSetChanged()
  }
  
  override fun getItemCount(): Int {
    return students.size
  }
  
  fun updateStudents(handle: Boolean, students: java.util.ArrayList<StudentBaseModel>, isSelectionTrue : Boolean) {
    
    // Starts from a fresh list, so when handle is false nothing is copied and the adapter ends up
    // empty.
    this.students = ArrayList()
    
    // Stays true unless isSelectionTrue is false and some incoming student is unselected. For
    // example, three students with one unselected give false, and an empty list also sends false
    // to F.
    var studentListSelected = true
    if(handle){
      for (student in students) {
        
        if(isSelectionTrue) {
          // With isSelectionTrue, every incoming student is forced to selected.
          student.isSelected = isSelectionTrue
        }
        else {
          if(!student.isSelected) {
            studentListSelected = false
          }
        }
        
        // Each student that ends up selected is reported with K, so the activity learns of
        // selections already in the incoming data.
        if (context is AssignTestToStudentsActivity && student.isSelected) {
          (context as AssignTestToStudentsActivity).K(student.studentId)
        }
        
        this.students.add(student)
      }
    }
    
    // The counter restarts before the rebind that follows.
    selectedCount = 0
    // tells the activity whether the list is non-empty and every student in it is selected
    if (context is AssignTestToStudentsActivity) {
      (context as AssignTestToStudentsActivity).F(this.students.size > 0 && studentListSelected)
    }
    notifyDataSetChanged()
  }
  
  /**
   * Sets every flag without notifying the activity, unlike selectAll and deselectAll.
   */
  fun setAllSelected(isSelected: Boolean) {
    for (student in students) {
      student.isSelected = isSelected
    }
    selectedCount = 0
    notifyDataSetChanged()
  }
  
  fun preselectStudents(studentIds: ArrayList<Int?>) {
    // An empty id list returns without rebinding. Null ids are skipped, and a student matching
    // several ids is reported with K once per match.
    if (studentIds.size == 0) return
    for (student in students) {
      for (id in studentIds) {
        if (id != null && student.studentId == id) {
          student.isSelected = true
          if (context is AssignTestToStudentsActivity) {
            (context as AssignTestToStudentsActivity).K(student.studentId)
          }
        }
      }
    }
    notifyDataSetChanged()
  }
  
  /**
   * Looks up the name text, the selection circle and the clickable row container once per inflated
   * row.
   */
  inner class StudentViewHolder(itemView: View) : RecyclerView.ViewHolder(
    itemView
  ) {
    var nameText: TextView?
    var selectedLayout: RelativeLayout
    var topLayout: LinearLayout
    
    init {
      nameText = itemView.findViewById(R.id.tv_name)
      selectedLayout = itemView.findViewById(R.id.rl_selected)
      topLayout = itemView.findViewById(R.id.ll_select_item_top)
    }
  }
}
