/*
 * View contract for the room screen that adds a way to display the user name.
 */
package app.chat.message

import app.ui.base.MvpView2

interface RoomMvpView : MvpView2 {

    fun showUserName(userName: String)
}
