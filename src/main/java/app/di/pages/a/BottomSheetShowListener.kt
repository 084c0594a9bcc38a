/*
 * Once added as a dialog's show listener, it opens the bottom sheet fully expanded by finding the
 * design_bottom_sheet view and setting its behavior state to STATE_EXPANDED. If that view is
 * missing, nothing changes. The dialog must be a BottomSheetDialog, or the cast throws.
 */
package app.di.pages.a

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        val behavior: BottomSheetBehavior<*>? = when (bottomSheet) {
            null -> null
            else -> BottomSheetBehavior.from(bottomSheet)
        }
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
