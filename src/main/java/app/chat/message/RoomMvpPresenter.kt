/*
 * Presenter contract for a room screen that pushes the user name and reports the login state.
 */
package app.chat.message

import app.ui.base.MvpView

interface RoomMvpPresenter<V : RoomMvpView> : MvpView<V> {

    fun loadCurrentUserName()

    fun isUserLoggedIn(): Boolean
}
