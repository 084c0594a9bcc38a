/*
 * Rx error consumer that passes each throwable's message, wrapped in a new Exception, to
 * AppUtils.logException.
 */
package app.carousel

import app.util.AppUtils
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        AppUtils.logException(Exception(e.message))
    }
}
