/*
 * View contract for the batch presenter; getCountryCode feeds the presenter's mobile number
 * formatting.
 */
package app.di.pages.b

import app.ui.base.MvpView2
import co.valmera.app.data.model.base.BatchBaseModel
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel

interface BatchView : MvpView2 {
    fun showBatchProgress(arr: ArrayList<BatchProgressModel>)
    fun showBatches(data: ArrayList<BatchBaseModel>)
    override fun showEmptyState()
    fun getCountryCode(): String?
    fun onStudentStatusChanged()
    fun onStudentDeleted()
    fun onStudentsAdded()
}
