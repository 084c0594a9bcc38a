/*
 * Shows course batches as rows with name, course, subject, tutor and resource counts, and reports
 * a tapped batch to the OnBatchClickListener passed in. The batch list is held as given and
 * changed in place by clearBatches and addBatches, each of which asks for a full rebind. Click
 * handling lives in each view holder, which reads the batch from the shared list at the holder's
 * current position.
 */
package app.injection.coursedetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.videostore.course.CourseDetailModel
import co.shield.lttok.R
import java.util.ArrayList

class CourseBatchAdapter(
    context: Context,
    private val batches: ArrayList<CourseDetailModel.CourseDetailBatchModel>,
    private val inflater: LayoutInflater = LayoutInflater.from(context),
    private val courseBatchListener: OnBatchClickListener
) : RecyclerView.Adapter<CourseBatchAdapter.BatchViewHolder>() {

    override fun getItemCount(): Int = batches.size

    fun clearBatches() {
        batches.clear()
        notifyDataSetChanged()
    }

    fun addBatches(batchList: ArrayList<CourseDetailModel.CourseDetailBatchModel>) {
        this.batches.addAll(batchList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        return BatchViewHolder(
            itemView = inflater.inflate(R.layout.item_video_course_overview_batch, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val batch: CourseDetailModel.CourseDetailBatchModel = batches[position]
        holder.nameView.text = batch.name
        holder.courseView.text = batch.course
        holder.subjectView.text = batch.subject
        holder.tutorNameView.text = batch.tutor?.name
        // When resources or a count is null, String.format prints the text null, so the row shows
        // null with Video(s) on the next line.
        holder.videosView.text = String.format("%d\nVideo(s)", batch.resources?.videos)
        holder.filesView.text = String.format("%d\nFile(s)", batch.resources?.files)
        holder.testsView.text = String.format("%d\nTest(s)", batch.resources?.tests)
    }

    inner class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_batch_name)
        val courseView: TextView = itemView.findViewById(R.id.tv_course_name)
        val subjectView: TextView = itemView.findViewById(R.id.tv_subject_name)
        val tutorImageView: ImageView = itemView.findViewById(R.id.iv_tutor_dp)
        val tutorNameView: TextView = itemView.findViewById(R.id.tv_tutor_name)
        val videosView: TextView = itemView.findViewById(R.id.tv_num_videos)
        val filesView: TextView = itemView.findViewById(R.id.tv_num_files)
        val testsView: TextView = itemView.findViewById(R.id.tv_num_tests)

        init {
            itemView.setOnClickListener {
                // A holder whose item was removed and not yet rebound reports NO_POSITION, and
                // indexing batches with it would fail.
                if(adapterPosition == RecyclerView.NO_POSITION)  return@setOnClickListener

                courseBatchListener.onBatchClick(batches[adapterPosition])
            }
        }
    }

    interface OnBatchClickListener  {
        fun onBatchClick(batch: CourseDetailModel.CourseDetailBatchModel)
    }

}
