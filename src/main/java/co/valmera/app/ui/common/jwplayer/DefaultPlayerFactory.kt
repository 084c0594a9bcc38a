/*
 * Function object that returns a new MainScope on each call, so callers never share one scope.
 */
package co.valmera.app.ui.common.jwplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal object DefaultPlayerFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return MainScope()
    }
}
