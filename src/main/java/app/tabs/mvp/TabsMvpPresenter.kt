/*
 * Declares the tabs presenter's actions: image upload, toggling active status, deletion, fetching
 * tabs and checking login.
 */
package app.tabs.mvp

import app.ui.base.MvpView

interface TabsMvpPresenter<V : TabsMvpView> : MvpView<V> {
    fun uploadImage(url: String, userId: Int)
    fun toggleActive(id: Int, isActive: Int)
    fun isLoggedIn(): Boolean
    fun deleteStudent(userId: Int)
    fun fetchTabs(studentId: Int)
}
