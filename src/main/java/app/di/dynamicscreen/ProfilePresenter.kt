/*
 * Presenter contract for the profile screen, bound to ProfileView implementations.
 */
package app.di.dynamicscreen

import app.ui.base.MvpView

interface ProfilePresenter<V : ProfileView> : MvpView<V>
