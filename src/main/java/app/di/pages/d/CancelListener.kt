/*
 * A shared dialog cancel listener that does nothing on cancel.
 */
package app.di.pages.d

import android.content.DialogInterface

object CancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {

    }
}
