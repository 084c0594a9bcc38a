/*
 * A dialog that lists permissions under a title and lets the user accept or dismiss, reporting the
 * choice to an optional listener. onCreate binds the views and gives the RecyclerView a vertical
 * LinearLayoutManager and a PermissionsAdapter over the list passed in. It then wires both buttons
 * to call the listener first and close the dialog second.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.base.Permissions
import co.shield.lttok.R

class PermissionsDialog(context: Context,
                        private val titleText : String,
                        private val permissions: ArrayList<Permissions>?,
                        val listener: PermissionDialogListener?) : Dialog(context) {


    /**
     * Each button calls exactly one of these. With a null listener, the buttons only close the
     * dialog.
     */
    interface PermissionDialogListener {
        fun onDismiss()
        fun onAccept()
    }

    private var titleView : TextView ?= null
    private var dismissButton :TextView ?= null
    private var acceptButton : Button ?= null
    private var recyclerView : RecyclerView ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_fragment_permmsions)

        titleView = findViewById(R.id.tv_title)
        dismissButton = findViewById(R.id.tv_dismiss)
        acceptButton = findViewById(R.id.btn_accept)
        recyclerView = findViewById(R.id.rv_permission)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press or an outside tap closes the dialog without calling onDismiss or onAccept.
        setCancelable(true)

        titleView?.text = titleText
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // A null permissions list is passed through, and the adapter then shows zero rows.
            it.adapter = PermissionsAdapter(permissions)
        }

        dismissButton?.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }
        acceptButton?.setOnClickListener {
            listener?.onAccept()
            dismiss()
        }
    }
}
