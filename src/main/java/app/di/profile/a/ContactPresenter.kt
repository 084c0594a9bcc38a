/*
 * Declares the presenter calls for adding a parent contact to a student and editing a profile.
 */
package app.di.profile.a

import app.ui.base.MvpView

interface ContactPresenter<V: ContactView> : MvpView<V> {

    fun addParentContact(name: String, contact: String, studentId: Int)

    fun editProfile(name: String, contact: String, userId: Int, userType: Int)
}
