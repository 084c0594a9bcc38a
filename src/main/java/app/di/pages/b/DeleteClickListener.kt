/*
 * Click handler for a student's delete action: it closes the fragment's bottom sheet and asks for
 * confirmation in a MessageDialog. Confirming logs an analytics event and asks the fragment's
 * presenter to remove the student from the batch.
 */
package app.di.pages.b

import android.view.View
import app.analytics.AnalyticsTracker
import app.ui.dialog.MessageDialog
import co.shield.lttok.R
import java.util.HashMap

class DeleteClickListener(
    private val fragment: BatchProgressFragment,
    private val batchCode: String,
    private val studentId: Int?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bottomSheetDialog?.dismiss()
        MessageDialog(
            fragment.requireContext(),
            1,
            R.drawable.ic_delete_dialog,
            "Delete",
            "Are you sure you want to delete ${fragment.metaData?.name.orEmpty()} from batch?",
            "OKAY",
            DeleteDialogCallback(),
            false,
            ""
        ).show()
    }

    /**
     * Inner so it can read the outer listener's batchCode and studentId.
     */
    inner class DeleteDialogCallback: MessageDialog.MessageDialogListener {
        override fun onCancel(which: Int) { }

        override fun onDone(which: Int) {
            val eventMap = HashMap<String, Any>().apply {
                put("ACTION", "Student Removed From Batch")
                put("batchCode", batchCode)
                // null is logged as -1, -1 is left out, and any other id is logged as is.
                if (studentId == null || studentId != -1) put("studentId", studentId ?: -1)
            }
            // A missing userId is sent as -1.
            AnalyticsTracker.trackEvent(fragment.requireContext(), eventMap, fragment.metaData?.userId ?: -1)
            fragment.presenter.deleteStudentFromBatch(studentId, batchCode)
        }
    }
}
