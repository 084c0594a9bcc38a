/*
 * Rx error consumer that prints the stack trace of each throwable.
 */
package app.attendance.batch

import io.reactivex.functions.Consumer

object ThrowablePrinter : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
