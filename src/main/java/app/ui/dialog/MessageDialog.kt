/*
 * A confirm-style dialog that shows an image, a title, a description and one or two buttons, and
 * reports which button was pressed, along with the caller's dialogId, to a listener. All content
 * comes from constructor arguments and is applied in onCreate. showCancel decides whether the
 * second button appears and how both buttons align. cancelable controls whether back press and
 * outside taps close the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import co.shield.lttok.R

class MessageDialog(context: Context,
                    val dialogId: Int,
                    private val imageRes: Int,
                    private val titleText: String,
                    private val descriptionText: String,
                    private val btn_text: String,
                    val listner: MessageDialogListener,
                    private val showCancel: Boolean = true,
                    private val can_btn_text : String = "",
                    private val cancelable : Boolean = true) : Dialog(context) {

    /**
     * Both callbacks receive the constructor's dialogId, so one listener can serve several dialogs
     * and tell them apart. Closing by back press or an outside tap calls neither callback.
     */
    interface MessageDialogListener {

        fun onDone(dialogId : Int)

        fun onCancel(dialogId : Int)
    }
    private var topImage: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var doneButton: TextView? = null
    private var cancelButton:TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_message_image)

        topImage = findViewById(R.id.iv_dialog_top)
        titleView = findViewById(R.id.tv_dialog_title)
        descriptionView = findViewById(R.id.tv_dialog_description)
        doneButton = findViewById(R.id.tv_done)
        cancelButton = findViewById(R.id.tv_no)

        // With the cancel button shown, done aligns to the end and cancel to the start. With it
        // hidden (GONE), done is centred on its own.
        if(showCancel){
            cancelButton?.visibility = View.VISIBLE
            doneButton?.gravity = Gravity.END
            cancelButton?.gravity = Gravity.START
            // An empty can_btn_text, which is the default, falls back to "CANCEL".
            if(!TextUtils.isEmpty(can_btn_text))
                cancelButton?.text = can_btn_text
            else
                cancelButton?.text = "CANCEL"
        } else {
            cancelButton?.visibility = View.GONE
            doneButton?.gravity = Gravity.CENTER_HORIZONTAL
        }

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // When true, the dialog can close without any callback, so a listener must not count on
        // getting onDone or onCancel.
        setCancelable(cancelable)

        topImage?.setImageResource(imageRes)
        titleView?.text = titleText
        descriptionView?.text = descriptionText
        doneButton?.text = btn_text

        // Dismisses before notifying, so the listener runs with this dialog already closing and
        // can safely open another.
        doneButton?.setOnClickListener {
            dismiss()
            listner.onDone(dialogId)
        }
        cancelButton?.setOnClickListener {
            dismiss()
            listner.onCancel(dialogId)
        }
    }

    companion object
}
