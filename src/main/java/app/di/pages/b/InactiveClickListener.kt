/*
 * Click handler for a student's active/inactive action. Its dialog icon, title and text all depend
 * on whether status equals the YES tri-state value. Confirming logs an analytics event and hands
 * status to the presenter's toggle, which sends the opposite state.
 */
package app.di.pages.b

import android.view.View
import app.analytics.AnalyticsTracker
import app.ui.dialog.MessageDialog
import app.util.AnalyticsUtils
import co.shield.lttok.R
import java.util.HashMap

/**
 * status is the student's current state, compared against AnalyticsUtils.TriState.YES.value.
 */
class InactiveClickListener(
    private val fragment: BatchProgressFragment,
    private val status: Int,
    private val batchCode: String,
    private val studentId: Int?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bottomSheetDialog?.dismiss()
        MessageDialog(
            fragment.requireContext(),
            1,
            if (status == AnalyticsUtils.TriState.YES.value) R.drawable.ic_unpublish_course else R.drawable.ic_publish_course,
            if (status == AnalyticsUtils.TriState.YES.value) "Make Inactive" else "Make Active",
            if (status == AnalyticsUtils.TriState.YES.value) "Are you sure you want to make ${fragment.metaData?.name.orEmpty()} inactive in batch?" else "Are you sure you want to make ${fragment.metaData?.name.orEmpty()} active in batch?",
            "OKAY",
            InactiveDialogCallback(),
            false,
            ""
        ).show()
    }

    inner class InactiveDialogCallback: MessageDialog.MessageDialogListener {
        override fun onCancel(which: Int) { }

        /**
         * The same action label is logged for both directions; the status field tells them apart.
         */
        override fun onDone(which: Int) {
            val eventMap = HashMap<String, Any>().apply {
                put("ACTION", "Student Make Inactive")
                put("batchCode", batchCode)
                // Example: null gives studentId -1, -1 leaves it out, 42 gives 42.
                if (studentId == null || studentId != -1) put("studentId", studentId ?: -1)
                put("status", status)
            }
            AnalyticsTracker.trackEvent(fragment.requireContext(), eventMap, fragment.metaData?.userId ?: -1)
            // Passes the current state; toggleStudentActive computes the new one.
            fragment.presenter.toggleStudentActive(studentId, batchCode, status)
        }
    }
}
