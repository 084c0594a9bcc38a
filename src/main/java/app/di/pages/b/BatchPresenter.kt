/*
 * Declares the batch actions a view can ask for: loading progress and batch lists, requests,
 * adding, activating and removing students.
 */
package app.di.pages.b

import app.ui.base.MvpView
import co.valmera.app.data.model.base.BatchBaseModel
import java.util.ArrayList

interface BatchPresenter<V : BatchView> : MvpView<V> {
    fun fetchBatchProgress(page: Int, limit: Int)
    fun fetchBatchList()
    fun sendBatchRequest(batchCode: String?, studentId: Int?)
    fun addStudentsToBatch(name: String, mobile: String, batchesList: ArrayList<BatchBaseModel>)
    fun toggleStudentActive(studentId: Int?, batchCode: String?, isActive: Int)
    fun deleteStudentFromBatch(studentId: Int?, batchCode: String?)
}
