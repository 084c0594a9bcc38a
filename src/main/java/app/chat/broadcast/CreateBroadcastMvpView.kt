/*
 * View callback that receives the conversation ID of a newly created broadcast.
 */
package app.chat.broadcast

import app.ui.base.MvpView2

interface CreateBroadcastMvpView : MvpView2 {
    fun onBroadcastCreated(conversationId: Int)
}
