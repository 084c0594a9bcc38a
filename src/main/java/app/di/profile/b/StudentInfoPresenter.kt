/*
 * Declares the student-info calls: loading a tab, deleting a parent, and storing name, bio and a
 * flag.
 */
package app.di.profile.b

import app.ui.base.MvpView

interface StudentInfoPresenter<V: InfoFieldListener> : MvpView<V> {

    fun fetchInfo(userId: Int, tab: Int)

    fun updateName(userName: String)

    fun updateBio(bio: String)

    fun isEnabled(): Boolean

    fun setFlag(isEnabled: Boolean)

    fun deleteParent(studentId: Int, parentId: Int)
}
