/*
 * Declares the screen callbacks for showing or clearing the image, updating status, reporting
 * deletion and showing loaded tabs.
 */
package app.tabs.mvp

import app.ui.base.MvpView2
import co.valmera.app.data.model.studentprofile.TabsResponseModel

interface TabsMvpView : MvpView2 {
    fun showImage(url: String)
    fun clearImage()
    fun updateStatus(newStatus: Int)
    fun showStudentDeleted()
    fun showTabs(studentId: TabsResponseModel.TabsResponse?)
}
