/*
 * Loads a course's detail and records a course purchase through the data manager, running each
 * request on the io scheduler and handling results on the ui scheduler. Each call shows loading
 * first, and its callbacks do nothing once the view has detached. On failure, the call's arguments
 * are packed into a Bundle and passed with an API tag to handleError. retryApiCall reads those
 * same keys back to replay the call. Every subscription is added to the shared
 * CompositeDisposable.
 */
package app.injection.coursedetail

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.videostore.course.GetCourseDetailModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CourseDetailPresenter<V : CourseDetailView> @Inject constructor(
    dataManager: ChatComponent, schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CourseDetailMvpPresenter<V> {

    override fun fetchCourseDetail(courseId: Int) {
        getView().showLoading()
        dataManager.getCourseDetail(dataManager.accessToken, courseId)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(object : Consumer<GetCourseDetailModel> {
                override fun accept(getCourseDetailModel: GetCourseDetailModel) {
                    if (!isViewAttached()) return
                    getView().hideLoading()
                    // Only the courseDetailModel nested in courseData reaches the view; the rest
                    // of the response is dropped.
                    getView().showCourseDetail(getCourseDetailModel.courseData!!.courseDetailModel)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    if (!isViewAttached()) return
                    getView().hideLoading()
                    // Errors that are not RetrofitException end here, after loading is hidden, so
                    // the view gets no error call.
                    if (throwable !is RetrofitException) return
                    // A 406 status shows the server's message directly. Any other status goes to
                    // handleError along with the course id, so a retry can request the same
                    // course.
                    if (throwable.statusCode == 406) {
                        getView().showError(throwable.errorMessage)
                    } else {
                        val bundle = Bundle().apply {
                            putInt(Companion.PARAM_COURSE_ID, courseId)
                        }
                        handleError(throwable, bundle, API_GET_COURSE_DETAIL)
                    }
                }
            })
            .let(getCompositeDisposable()::add)
    }

    override fun purchaseCourse(courseId: Int, razorpayTransactionId: String, amount: Long) {
        getView().showLoading()
        // The request body comes from buildPurchaseParams, and the access token is read from the
        // data manager on every call.
        dataManager.subscribeCourseCart(dataManager.accessToken, buildPurchaseParams(courseId, razorpayTransactionId, amount))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(object : Consumer<BaseResponseModel> {
                override fun accept(baseResponseModel: BaseResponseModel) {
                    if (!isViewAttached()) return
                    getView().hideLoading()
                    getView().showPurchaseSuccess()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    if (!isViewAttached()) return
                    getView().hideLoading()
                    // All three arguments are saved so a retry sends the same transaction id and
                    // amount again.
                    val bundle = Bundle().apply {
                        putInt(Companion.PARAM_COURSE_ID, courseId)
                        putString(Companion.PARAM_TRANSACTION_ID, razorpayTransactionId)
                        putLong(Companion.PARAM_AMOUNT, amount)
                    }
                    handleError(throwable as RetrofitException, bundle, API_PURCHASE_COURSE)
                }
            })
            .let(getCompositeDisposable()::add)
    }

    /**
     * Uses JSON field names that differ from the Bundle keys. For example, courseId 12,
     * transactionId "t" and amount 4999 give
     * {"courseId":12,"paymentTransactionId":"t","totalAmount":4999}.
     */
    fun buildPurchaseParams(courseId: Int, transactionId: String, amount: Long): JsonObject {
        return JsonObject().apply {
            addProperty(PARAM_COURSE_ID_JSON, courseId)
            addProperty(PARAM_TRANSACTION_ID_SNAKE_CASE, transactionId)
            addProperty(PARAM_TOTAL_AMOUNT, amount)
        }
    }

    /**
     * The tag picks which call to replay, and the Bundle keys must match those written by the
     * error handlers above; a null or unknown tag does nothing.
     */
    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        when (tag) {
            API_GET_COURSE_DETAIL -> {
                fetchCourseDetail(bundle!!.getInt(Companion.PARAM_COURSE_ID))
            }
            API_PURCHASE_COURSE -> {
                purchaseCourse(
                    bundle!!.getInt(Companion.PARAM_COURSE_ID),
                    bundle.getString(Companion.PARAM_TRANSACTION_ID)!!,
                    bundle.getLong(Companion.PARAM_AMOUNT)
                )
            }
        }
    }

    override fun getUserId(): Int {
        return dataManager.currentUserId
    }

    /**
     * The PARAM_ keys without a JSON-style value are Bundle keys; courseId, paymentTransactionId
     * and totalAmount are purchase body fields; the API_ values tag calls for handleError and
     * retryApiCall.
     */
    companion object {
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        private const val PARAM_COURSE_ID_JSON = "courseId"
        private const val PARAM_TRANSACTION_ID = "PARAM_TRANSACTION_ID"
        private const val PARAM_TRANSACTION_ID_SNAKE_CASE = "paymentTransactionId"
        private const val PARAM_AMOUNT = "PARAM_AMOUNT"
        private const val PARAM_TOTAL_AMOUNT = "totalAmount"

        private const val API_GET_COURSE_DETAIL = "API_GET_COURSE_DETAIL"
        private const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
    }
}
