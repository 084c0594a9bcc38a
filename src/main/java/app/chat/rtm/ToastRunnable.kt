/*
 * When run, shows the string m as a short toast using the application context.
 */
package app.chat.rtm

import android.widget.Toast
import co.valmera.app.ValmeraApplication

class ToastRunnable(private val m:String) : Runnable{
    override fun run() {
        Toast.makeText(ValmeraApplication.context,m,Toast.LENGTH_SHORT).show()
    }

}
