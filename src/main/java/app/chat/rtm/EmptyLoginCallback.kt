/*
 * Agora RTM result callback whose success and failure handlers both do nothing.
 */
package app.chat.rtm

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class EmptyLoginCallback : ResultCallback<Void> {
    override fun onSuccess(param: Void?) {
    }

    override fun onFailure(throwable: ErrorInfo) {
    }
}
