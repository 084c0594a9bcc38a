/*
 * Declares the presenter's contract, which adds no members to MvpView<V>.
 */
package app.di.pages.c

import app.ui.base.MvpView

interface CoursesPresenterContract<V : CoursesView> : MvpView<V> {
}
