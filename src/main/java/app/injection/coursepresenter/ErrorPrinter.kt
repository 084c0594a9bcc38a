/*
 * RxJava error consumer that prints the stack trace of each throwable it receives; the one shared
 * instance serves every caller.
 */
package app.injection.coursepresenter

import io.reactivex.functions.Consumer

class ErrorPrinter<T> : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        throwable!!.printStackTrace()
    }

    companion object {
        val instance = ErrorPrinter<Any>()
    }
}
