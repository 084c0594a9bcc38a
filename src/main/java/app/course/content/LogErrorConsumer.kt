/*
 * Logs each error at debug level, using toString when the message is null.
 */
package app.course.content

import android.util.Log
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.d("sdf",t.message ?: t.toString())
    }

}
