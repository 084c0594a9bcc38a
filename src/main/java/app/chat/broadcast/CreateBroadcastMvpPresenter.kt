/*
 * Presenter contract for creating a broadcast from a name and participant IDs.
 */
package app.chat.broadcast

import app.ui.base.MvpView

interface CreateBroadcastMvpPresenter<V : CreateBroadcastMvpView> : MvpView<V> {
    fun createBroadcast(name: String, participants: ArrayList<Int>)
}
