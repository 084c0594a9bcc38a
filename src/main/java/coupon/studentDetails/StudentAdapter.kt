/*
 * Shows coupon users as rows with a round photo, name and mobile. setStudents keeps the caller's
 * list object itself, not a copy, and addStudents appends to that same list, so the caller's list
 * and the adapter share one list. Both ignore a null argument and leave the current rows
 * unchanged.
 */
package coupon.studentDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.ui.tutor.couponManagement.couponModels.UsersModel
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView

class StudentAdapter(context: Context) :
    RecyclerView.Adapter<StudentAdapter.StudentViewHolder>() {

    private var students = ArrayList<UsersModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        return StudentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.coupon_studentlist_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        val studentDetails = students[position]
        holder.bind(studentDetails)

    }

    fun setStudents(students: ArrayList<UsersModel>?) {
        students?.let {
            // Assigns the reference; later changes the caller makes to this list show up at the
            // next notify.
            this.students = students
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return students.size
    }

    fun addStudents(newStudentList: ArrayList<UsersModel>?) {
        newStudentList?.let {
            students.addAll(newStudentList)
            notifyDataSetChanged()
        }
    }

    inner class StudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looks the views up on each bind, and the image loader is also given the name.
         */
        fun bind(studentDetails: UsersModel) {
            val profile = itemView.findViewById<CircularImageView>(R.id.iv_photo)
            val tvName = itemView.findViewById<TextView>(R.id.name)
            val tvNumber = itemView.findViewById<TextView>(R.id.number)
            tvName.text = studentDetails.name
            tvNumber.text = studentDetails.mobile.toString()
            ViewUtils.loadCircularImage(profile, studentDetails.imageUrl, studentDetails.name)
        }
    }
}
