/*
 * Declares the screen callbacks PerformancePresenter drives: performance results, an empty state,
 * course and batch lists, and a batch picker of MyBottomSheetDTO items. The spinner calls are
 * inherited through MvpView2.
 */
package app.di.pages.d

import app.ui.base.MvpView2
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.data.model.studentprofile.course.CourseModel
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO

interface PerformanceView : MvpView2 {
    fun showPerformance(performanceResponseModel: PerformanceResponseModel)
    fun showBatches(batches: ArrayList<BatchProgressModel>)
    fun showBatchPicker(bottomSheetDTOS : List<MyBottomSheetDTO>)
    fun showEmpty()
    fun showCourses(courses: ArrayList<CourseModel>)
}
