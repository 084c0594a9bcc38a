/*
 * Binds one batch record into a list row: its names, an inactive marker, an attendance count with
 * a percentage, and a progress bar tinted by that percentage. The constructor flag editable and
 * the batch's hasPermission together decide whether the options icon shows. Row taps go to the
 * listener's onItemToggle, and options taps go to onItemAction. Views are looked up once in init,
 * but bind can run many times on the same holder as rows are recycled, so each visibility and text
 * is set on both branches.
 */
package app.di.pages.b

import android.annotation.SuppressLint
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AnalyticsUtils.TriState
import app.util.ViewUtils
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.shield.lttok.R
import java.util.Locale

class BatchViewHolder(
    itemView: View,
    private val editable: Boolean
) : RecyclerView.ViewHolder(itemView) {
    private val batchName: TextView
    private val courseName: TextView
    private val categoryName: TextView
    private val inactiveLabel: TextView
    private val optionsButton: ImageView
    private val attendancePercentage: TextView
    private val attendanceView: TextView
    private val progressBar: ProgressBar

    @SuppressLint("SetTextI18n")
    fun bind(
        batch: BatchProgressModel,
        listener: BatchAdapter.BatchItemListener?
    ) {
        itemView.setOnClickListener(BatchClickListener(listener, batch))
        batchName.text = batch.name
        courseName.text = batch.courseName
        categoryName.text = batch.categoryName
        // The options icon is hidden with INVISIBLE, which keeps its layout space, only when the
        // holder is not editable and the batch lacks YES permission; with editable=true it shows
        // whatever hasPermission holds.
        if (!editable && batch.hasPermission != TriState.YES.value) {
            optionsButton.visibility = View.INVISIBLE
        } else {
            optionsButton.visibility = View.VISIBLE
            optionsButton.setOnClickListener {
                // At tap time the same condition shows a short toast and returns before
                // onItemAction is reached.
                if (!editable && batch.hasPermission != TriState.YES.value) {
                    Toast.makeText(
                        itemView.context,
                        "You don't have permission",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                listener?.onItemAction(batch.batchId, batch.batchCode, batch.isActive, batch.createdDate)
            }
        }
        // Any isActive value other than YES shows the inactive label.
        if (batch.isActive == TriState.YES.value) {
            inactiveLabel.visibility = View.INVISIBLE
        } else {
            inactiveLabel.visibility = View.VISIBLE
        }
        // Missing attendance data shows "0/0" and leaves progress at 0.
        val view = batch.attendace
        if (view == null) {
            attendanceView.text = "0/0"
        }
        var progress = 0f
        if (view != null) {
            attendanceView.text =
                String.format(Locale.getDefault(), "%d/%d", view.classesAttended, view.totalClasses)
            // no classes held yet counts as 0%
            progress = if (view.totalClasses == 0) 0f else view.classesAttended.toFloat() / view.totalClasses * 100
        }
        // A zero shows "(0%)", and any other value gets two decimals; for example, 7 of 9 classes
        // gives 77.777…, shown as "Classes attended (77.78%)". The percent sign is appended
        // outside the format string.
        attendancePercentage.text = when {
            progress == 0f -> "Classes attended (0%)"
            else -> String.format(Locale.getDefault(), "Classes attended (%.2f", progress) + "%)"
        }
        // The bands are below 31, then 31 up to below 60, then 60 and above; for example, 30.5
        // still takes the first color.
        val progressColor = when {
            progress < 31 -> {
                R.color.progress_0_30
            }
            progress < 60 -> {
                R.color.progress_31_60
            }
            else -> {
                R.color.progress_61_100
            }
        }
        // This cast throws if the bar's drawable is not a layer list, and only the
        // android.R.id.progress layer gets tinted.
        val myDrawable = progressBar.progressDrawable as LayerDrawable
        val actual = myDrawable.findDrawableByLayerId(android.R.id.progress)
        ViewUtils.setDrawableColorFilter(
            actual, ContextCompat.getColor(
                itemView.context,
                progressColor
            )
        )
        // toInt truncates, so 77.78 sets the bar to 77.
        progressBar.progress = progress.toInt()
    }

    /**
     * The listener captures the batch given to bind; a new instance is set on each bind and
     * replaces the previous one.
     */
    private class BatchClickListener(private val listener: BatchAdapter.BatchItemListener?, private val batch: BatchProgressModel) :
        View.OnClickListener {
        override fun onClick(view: View) {
            listener?.onItemToggle(batch.hasPermission == TriState.YES.value, batch.batchCode)
        }
    }

    init {
        batchName = itemView.findViewById(R.id.tvBatchName)
        courseName = itemView.findViewById(R.id.tvCourseName)
        categoryName = itemView.findViewById(R.id.tvCategoryName)
        inactiveLabel = itemView.findViewById(R.id.tv_inactive_label)
        optionsButton = itemView.findViewById(R.id.ivOptions)
        attendancePercentage = itemView.findViewById(R.id.tvAttendancePercentage)
        attendanceView = itemView.findViewById(R.id.tvAttendance)
        progressBar = itemView.findViewById(R.id.pb_view_progress)
    }
}
