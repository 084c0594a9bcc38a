/*
 * View contract for the profile screen, adding nothing beyond MvpView2.
 */
package app.di.dynamicscreen

import app.ui.base.MvpView2

interface ProfileView : MvpView2
