/*
 * Presenter contract for checking for a survey and loading course tabs.
 */
package app.ui.batchdetail

import android.content.Context
import app.ui.base.MvpView
import app.ui.base.MvpView2

interface SurveyPresenter<V:MvpView2>:MvpView<V> {


    fun checkSurvey(context: Context?)
    fun fetchTabs()

}
