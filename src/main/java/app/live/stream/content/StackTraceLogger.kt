/*
 * Singleton RxJava error consumer that prints the stack trace of any throwable it receives.
 */
package app.live.stream.content

import io.reactivex.functions.Consumer

object StackTraceLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
