/*
 * Adds dialog dismissal and country-code lookup to the view used by ContactPresenterImpl.
 */
package app.di.profile.a

import app.ui.base.MvpView2

interface ContactView : MvpView2 {

    fun dismissDialog()

    fun getCountryCode(): String
}
