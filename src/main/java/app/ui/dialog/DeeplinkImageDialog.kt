/*
 * Shows a borderless image popup whose image URL comes from the deeplink's paramOne, and whose tap
 * opens a second destination built from paramTwo. onCreate inflates the layout and loads the
 * image. It then parses paramTwo into a fresh DeeplinkModel and wires the image tap to either the
 * help-chat composer or navigation. The close icon only dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.shield.lttok.R
import io.intercom.android.sdk.Intercom

class DeeplinkImageDialog(context : Context,
                          val deeplink: DeeplinkModel?) : Dialog(context) {

    private var imageView : ImageView ?= null
    private var closeButton : ImageView ?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_fragment_image)

        imageView = findViewById(R.id.iv_dialog)
        closeButton = findViewById(R.id.iv_close)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        ViewUtils.loadImageWithColorPlaceholder(imageView,deeplink?.paramOne, R.drawable.image_placeholder)

        // Back press and outside taps do nothing, so only the image tap or the close icon can
        // close the dialog.
        setCancelable(false)

        // paramTwo carries the click target as "screen,paramOne,paramTwo"
        val newDeeplink = DeeplinkModel()
        // Splits "screen,paramOne,paramTwo" by position: "HOME,42" sets screen HOME and paramOne
        // 42. A null paramTwo, or four or more parts, matches no branch and leaves newDeeplink
        // blank. A value containing a comma cannot be carried.
        val list = deeplink?.paramTwo?.split(",")
        when(list?.size){
            1 -> {
                newDeeplink.screen = list[0]
            }
            2 -> {
                newDeeplink.screen = list[0]
                newDeeplink.paramOne = list[1]

            }
            3 -> {
                newDeeplink.screen = list[0]
                newDeeplink.paramOne = list[1]
                newDeeplink.paramTwo = list[2]
            }
        }

        imageView?.setOnClickListener {
            // Checks the screen of the incoming deeplink, not the parsed newDeeplink, so a
            // help-chat popup ignores paramTwo entirely.
            if(deeplink?.screen == "SCREEN_HELP_CHAT"){
                Intercom.client().displayMessageComposer("I would like to get marketing dashboard ?")
            }else{
                context.startActivity(DeeplinkNavigator.buildIntent(context, newDeeplink))
            }
            // Runs after either action, so one tap both acts and closes the popup.
            dismiss()
        }

        closeButton?.setOnClickListener {
            dismiss()
        }

    }
}
