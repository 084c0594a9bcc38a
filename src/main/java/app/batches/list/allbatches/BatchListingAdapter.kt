/*
 * Shows batches as cards in a RecyclerView, each with its name, an optional label, up to three
 * student avatars, a student count and, on the last row only, a footer. onCreateViewHolder
 * inflates the row and BatchViewHolder finds its views once. onBindViewHolder fills them from the
 * list entry and hands the avatars to bindStudentAvatars. updateBatches replaces or extends the
 * backing list and redraws every row, and card taps go to the optional OnBatchClickListener.
 */
package app.batches.list.allbatches

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.ViewUtils
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.data.model.batchV2.BatchesListingModel
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView
import com.google.android.material.card.MaterialCardView
import java.util.Locale

/**
 * The list passed in is kept as the same object, and updateBatches later clears or extends it in
 * place.
 */
class BatchListingAdapter(
    private var batchesList: ArrayList<BatchesListingModel.BatchNew>,
    private var listener: OnBatchClickListener?
) : RecyclerView.Adapter<BatchListingAdapter.BatchViewHolder>() {

    override fun getItemCount(): Int {
        return batchesList.size
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val model = batchesList[position]


        holder.archiveStatus.visibility = View.VISIBLE
        holder.batchName.text = model.name


        // TextUtils.isEmpty is true for both null and "", so either case hides the label.
        if (!TextUtils.isEmpty(model.labelDesc)) {
            holder.label.visibility = View.VISIBLE
            holder.label.text = model.labelDesc
        } else {
            holder.label.visibility = View.GONE
        }

        val sList = model.students
        bindStudentAvatars(sList, holder)

        // The text comes from currentStudentsCount, not from the list size, so three avatars can
        // sit next to "25 Students".
        if (sList == null || sList.isEmpty()) {
            holder.studentsCount.visibility = View.GONE
        } else {
            // Locale.ENGLISH keeps the digits the same whatever the device locale is.
            holder.studentsCount.text = String.format(
                Locale.ENGLISH,
                "%d Students",
                model.currentStudentsCount
            )
            holder.studentsCount.visibility = View.VISIBLE
        }

        // Every view's visibility is set on each bind because holders are recycled, and a value
        // left over from an earlier row would otherwise show.
        holder.addStudent.visibility = View.GONE
        holder.askedToJoin.visibility = View.GONE

        // With 4 batches only position 3 gets the footer, so appending rows moves it.
        if (position == batchesList.size - 1) {
            holder.footer.visibility = View.VISIBLE
        } else {
            holder.footer.visibility = View.GONE
        }

        // The listener is read when the tap happens, and a null listener makes taps do nothing.
        holder.cardView.setOnClickListener { listener?.onBatchClick(model) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_batch_list, parent, false)
        return BatchViewHolder(view)
    }

    /**
     * Fills the slots in order and stops at the first missing entry. A list of two shows images 1
     * and 2 and hides image 3. A null at index 1 hides images 2 and 3 even if index 2 is set.
     */
    fun bindStudentAvatars(
        sList: ArrayList<StudentBaseModel>?,
        holder: BatchViewHolder
    ) {
        if (sList == null || sList.isEmpty()) {
            holder.studentImage1.visibility = View.GONE
            holder.studentImage2.visibility = View.GONE
            holder.studentImage3.visibility = View.GONE
        } else {
            var model = sList[0]
            ViewUtils.loadCircularImage(holder.studentImage1, model.imageUrl, model.name)
            holder.studentImage1.visibility = View.VISIBLE

            if (sList.size < 2 || sList[1] == null) {
                holder.studentImage2.visibility = View.GONE
                holder.studentImage3.visibility = View.GONE
            } else {
                model = sList[1]
                ViewUtils.loadCircularImage(holder.studentImage2, model.imageUrl, model.name)
                holder.studentImage2.visibility = View.VISIBLE

                if (sList.size < 3 || sList[2] == null) {
                    holder.studentImage3.visibility = View.GONE
                } else {
                    model = sList[2]
                    ViewUtils.loadCircularImage(holder.studentImage3, model.imageUrl, model.name)
                    holder.studentImage3.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * With reset true the contents are replaced, so null batches leave the list empty. With reset
     * false, batches are appended and null adds nothing. Every call ends with a full refresh,
     * which also moves the footer to the new last row.
     */
    fun updateBatches(batches: ArrayList<BatchesListingModel.BatchNew>?, reset: Boolean) {
        if (reset) {
            this.batchesList.clear()
            if (batches != null) {
                this.batchesList.addAll(batches)
            }
        } else {
            if (this.batchesList == null) {
                this.batchesList = ArrayList()
            }

            if (batches != null) {
                this.batchesList.addAll(batches)
            }
        }
        notifyDataSetChanged()
    }


    interface OnBatchClickListener {
        fun onBatchClick(batch: BatchesListingModel.BatchNew?)
    }

    /**
     * The views are looked up once when the holder is built and reused on every bind.
     */
    inner class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var studentImage1: CircularImageView = itemView.findViewById(ViewIds.iv_student_1)
        var studentImage2: CircularImageView = itemView.findViewById(ViewIds.iv_student_2)
        var studentImage3: CircularImageView = itemView.findViewById(ViewIds.iv_student_3)
        var batchName: TextView = itemView.findViewById(ViewIds.tv_batch_name)
        var label: TextView = itemView.findViewById(ViewIds.tv_label)
        var studentsCount: TextView = itemView.findViewById(ViewIds.tv_students_count)
        var addStudent: TextView = itemView.findViewById(ViewIds.tv_add_student)
        var askedToJoin: TextView = itemView.findViewById(ViewIds.tv_asked_to_join)
        var archiveStatus: TextView = itemView.findViewById(ViewIds.tv_archive_status)
        var footer: View = itemView.findViewById(ViewIds.common_layout_footer)
        var cardView: MaterialCardView = itemView.findViewById(ViewIds.card_view)
    }


}
