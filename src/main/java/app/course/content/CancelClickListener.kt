/*
 * Closes the given bottom sheet dialog whenever the bound view is clicked.
 */
package app.course.content

import android.view.View

class CancelClickListener(private val dialog: com.google.android.material.bottomsheet.BottomSheetDialog) :View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
