/*
 * Lets the grading presenter hand loaded settings to the screen and confirm a save.
 */
package app.di.grading.a

import app.ui.base.MvpView2
import co.valmera.app.data.model.gradingSetting.GradingSetting

interface GradingView : MvpView2 {
    fun showGrades(gradeResponse: GradingSetting)
    fun showUpdateSuccess()
}
