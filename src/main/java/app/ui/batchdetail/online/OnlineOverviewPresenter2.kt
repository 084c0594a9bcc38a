/*
 * Drives an online course overview screen: each action method sends one request through
 * dataManager with the stored access token, runs it on the io scheduler, and delivers the result
 * to the attached view on the ui scheduler. Every subscription goes into the shared
 * compositeDisposable, and every result or error callback first checks isViewAttached, so a view
 * that detached mid-request receives nothing. Most failures go to handleApiError together with a
 * Bundle of the call's arguments and an API_ tag. retryApiCall reads that same Bundle and tag back
 * and reruns the matching method. The build* helpers turn arguments into the Gson JsonObject
 * bodies the requests send.
 */
package app.ui.batchdetail.online

import android.content.Context
import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.DeeplinkNavigator
import app.util.rx.SchedulerProvider
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings
import co.valmera.app.data.model.bundlerecommendation.CartResponseModel
import co.valmera.app.data.model.common.SurveyMonkey.SurveyMonkeyHash
import co.valmera.app.data.model.videostore.overview.ResellPermissionModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

/**
 * Generic over the view type so any OnlineOverviewView2 can be attached; the three constructor
 * arguments go to BasePresenter, and the methods below reach them through its members.
 */
class OnlineOverviewPresenter2<V : OnlineOverviewView2> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    ResellPermissionPresenter<V> {
    /**
     * Creates a cart order for one course; the impression argument lands in the redemptionId field
     * and couponState in isCouponApplied of the request body. On success the view gets the
     * server's orderId through onOrderCreated. On failure only the error message is shown, and no
     * retry tag is recorded, so retryApiCall has no branch that reruns this call.
     */
    override fun addToCart(courseId: Int, impression: String?, amount: Long?, couponCode: String?, couponState: Int, orderId: String?) {
        if (!isViewAttached) return
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.addCartItem(
                dataManager.accessToken,
                buildCartParams(courseId, impression, amount, couponCode, couponState, orderId)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<CartResponseModel> {
                    override fun accept(it: CartResponseModel) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        mvpView.onOrderCreated(it.data.orderId)
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            val e = t as RetrofitException
                            mvpView.showMessage(e.errorMessage)
                        }
                    })
        )
    }

    /**
     * Loads the tab order for batchCode and passes it to showBatchTabOrder; failures other than
     * HTTP 406 go to handleApiError with the batch code saved under PARAM_BATCH_CODE.
     */
    override fun fetchBatchTabOrder(batchCode: String) {
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.getBatchTabs(dataManager.accessToken, batchCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BatchTabsOrderSettings> {
                    override fun accept(it: BatchTabsOrderSettings) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        mvpView.showBatchTabOrder(it)
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            val e = t as RetrofitException
                            // A 406 response is swallowed: progress is hidden and nothing else is
                            // reported. The same filter appears in five other methods but not in
                            // addToCart or purchaseCourse.
                            if (e.statusCode != HttpsURLConnection.HTTP_NOT_ACCEPTABLE)
                                handleApiError(e, Bundle().apply { putString(PARAM_BATCH_CODE, batchCode) }, API_GET_BATCH_TAB_ORDER)
                        }
                    })
        )
    }

    /**
     * Requests getCourseTabsOrder for courseId and passes the settings to showBatchTabs; no
     * progress is shown at the start, though hideProgress runs on completion.
     */
    override fun fetchResellPermission(courseId: Int) {
        if (!isViewAttached) return
        compositeDisposable.add(
            dataManager.getCourseTabsOrder(dataManager.accessToken, courseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BatchTabsOrderSettings> {
                    override fun accept(it: BatchTabsOrderSettings) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        mvpView.showBatchTabs(it)
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            val e = t as RetrofitException
                            if (e.statusCode != HttpsURLConnection.HTTP_NOT_ACCEPTABLE)
                                // API_GET_BATCH_TAB is the tag retryApiCall maps back to this
                                // method with the saved course id.
                                handleApiError(e, Bundle().apply { putInt(PARAM_COURSE_ID, courseId) }, API_GET_BATCH_TAB)
                        }
                    })
        )

    }

    /**
     * Sends the whole permission list as one JSON object built by buildPermissionsMap, then shows
     * the server message and calls onStatusUpdated.
     */
    override fun onResellPermissionsFetched(courseId: Int, sharedPermissions: ArrayList<ResellPermissionModel>) {
        if (!isViewAttached) return
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.updateCoursePermissions(dataManager.accessToken, courseId, buildPermissionsMap(sharedPermissions))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel> {
                    override fun accept(it: BaseResponseModel) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        mvpView.showMessage(it.message)
                        mvpView.onStatusUpdated()
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            val e = t as RetrofitException
                            if (e.statusCode != HttpsURLConnection.HTTP_NOT_ACCEPTABLE)
                                handleApiError(e, Bundle().apply {
                                    putInt(PARAM_COURSE_ID, courseId)
                                    // The list is saved as a parcelable list so retryApiCall can
                                    // resend the same permissions, which requires
                                    // ResellPermissionModel to be Parcelable.
                                    putParcelableArrayList(PARAM_SHARED_PERM, sharedPermissions)
                                }, API_UPDATE_SHARED_PERM)
                        }
                    })
        )

    }

    /**
     * Fetches a survey descriptor for the COURSE_DETAILS screen of the current organization, then
     * either opens its deeplink or shows its survey hash, depending on data.type.
     */
    override fun openResellDialog(context: Context, screenParam: String) {
        compositeDisposable.add(
            dataManager.getSurveyMonkeyHash(dataManager.accessToken, organization.orgCode, "COURSE_DETAILS", screenParam)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<SurveyMonkeyHash> {
                    override fun accept(t: SurveyMonkeyHash) {
                        if (!isViewAttached) return
                        // A response with null data is ignored. Worked cases: type 2 opens the
                        // deeplink if canShowSurvey allows it, type 0 calls showSurveyHash, and a
                        // negative type does nothing.
                        if (t.data != null) {
                            try {
                                if (context != null && t.data.type > 0) {
                                    // the survey deeplink is opened at most once per app session
                                    if (!ValmeraApplication.canShowSurvey) return
                                    // The flag is cleared before the type-1 hash check, so a
                                    // type-1 result that is then skipped still uses up the flag.
                                    ValmeraApplication.canShowSurvey = false
                                    // Only a type-1 result is compared with the value
                                    // getLocalizedText(3) returns; other positive types reach
                                    // navigation whatever that value is.
                                    if ((t.data.type == 1) && dataManager.getLocalizedText(3) == t.data.deeplinkHash) {
                                        return
                                    }
                                    // The hash is recorded before navigation starts, so it is
                                    // stored even if handleDeeplink then throws into the catch
                                    // below.
                                    dataManager.setLastPosition(t.data.deeplinkHash, 3)
                                    DeeplinkNavigator
                                        .handleDeeplink(context, t.data.deeplink, dataManager.currentUserType)
                                    return
                                }
                                if (t.data.type == 0) mvpView.showSurveyHash(t.data.surveyHash)
                            } catch (e: Exception) {
                                // Any exception from the steps above is printed and dropped; it
                                // never reaches the error consumer.
                                e.printStackTrace()
                            }
                        }
                    }
                },
                    object : Consumer<Throwable> {
                        // Request errors are ignored entirely; the view is neither notified nor
                        // given a retry path.
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                        }
                    })
        )
    }

    /**
     * Confirms a paid order with the payment transaction id and amount. setDefault and
     * selectedStateKey are not sent to the server; they are used only after success to store the
     * chosen state as the default.
     */
    override fun purchaseCourse(
        orderId: String, razorpayTransactionId: String, totalAmount: Long, setDefault: Boolean,
        selectedState: String, selectedStateKey: String?, isCouponApplied: Int, redemptionId: String?,
        couponCode: String?
    ) {
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.subscribeCourseCart(dataManager.accessToken,
                buildPurchaseParams(orderId, razorpayTransactionId, totalAmount, selectedState, isCouponApplied, redemptionId, couponCode))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel> {
                    override fun accept(t: BaseResponseModel) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        // setDefaultState is called only on this success path, so a failed
                        // purchase never reaches it.
                        if (setDefault) (dataManager).setDefaultState(selectedStateKey, selectedState)
                        mvpView.onPurchaseSuccess()
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            // Every failure, including HTTP 406, goes to handleApiError; all nine
                            // arguments are saved so retryApiCall can rebuild the same call.
                            handleApiError(
                                t as RetrofitException, Bundle().apply {
                                    putString(PARAM_ORDER_ID, orderId)
                                    putString(PARAM_TRANSACTION_ID, razorpayTransactionId)
                                    putLong(PARAM_AMOUNT, totalAmount)
                                    putBoolean(PARAM_SET_DEF, setDefault)
                                    putString(PARAM_SELECTED_STATE_NAME, selectedState)
                                    putString(PARAM_SELECTED_STATE_KEY, selectedStateKey)
                                    putInt(PARAM_IS_COUPON_APPLIED, isCouponApplied)
                                    putString(PARAM_REDEMPTION_ID, redemptionId)
                                    putString(PARAM_COUPON_CODE, couponCode)
                                }, API_PURCHASE_COURSE
                            )
                        }
                    })
        )
    }

    /**
     * Reruns the call named by TAG with the arguments that call's error handler saved in the
     * bundle. A null bundle or tag, or a tag with no branch below, does nothing.
     */
    override fun retryApiCall(bundle: Bundle?, TAG: String?) {
        bundle ?: return
        TAG ?: return
        when (TAG) {
            // Each branch reads the same keys its method wrote; a missing int key reads as 0, and
            // a missing string key reads as the given default.
            API_UPDATE_COURSE_STATUS -> updateResellStatus(
                bundle.getInt(PARAM_COURSE_ID),
                bundle.getInt(PARAM_STATUS)
            )

            API_MARK_FEATURED -> setResellPermission(
                bundle.getInt(PARAM_COURSE_ID),
                bundle.getInt(PARAM_STATUS)
            )

            API_GET_BATCH_TAB -> fetchResellPermission(bundle.getInt(PARAM_COURSE_ID))

            // A missing batch code becomes an empty string, and that empty string is what
            // fetchBatchTabOrder then requests.
            API_GET_BATCH_TAB_ORDER -> fetchBatchTabOrder(bundle.getString(PARAM_BATCH_CODE, ""))

            // The permission list is read back as the ArrayList saved by the error handler in
            // onResellPermissionsFetched.
            API_UPDATE_SHARED_PERM -> onResellPermissionsFetched(
                bundle.getInt(PARAM_COURSE_ID),
                bundle.getParcelableArrayList<ResellPermissionModel>(PARAM_SHARED_PERM) as ArrayList<ResellPermissionModel>
            )

            // Strings that purchaseCourse needs as non-null fall back to empty strings, while the
            // state key, redemption id and coupon code stay nullable; for example, a retry of a
            // purchase without a coupon passes a null couponCode again.
            API_PURCHASE_COURSE -> purchaseCourse(
                bundle.getString(PARAM_ORDER_ID, ""),
                bundle.getString(PARAM_TRANSACTION_ID, ""),
                bundle.getLong(PARAM_AMOUNT),
                bundle.getBoolean(PARAM_SET_DEF),
                bundle.getString(PARAM_SELECTED_STATE_NAME, ""),
                bundle.getString(PARAM_SELECTED_STATE_KEY),
                bundle.getInt(PARAM_IS_COUPON_APPLIED),
                bundle.getString(PARAM_REDEMPTION_ID),
                bundle.getString(PARAM_COUPON_CODE)
            )

            // API_DEL_COURSE maps to showResellPermission, because that is the method that issues
            // deleteCourse.
            API_DEL_COURSE -> showResellPermission(bundle.getInt(PARAM_COURSE_ID))

        }
    }

    /**
     * Sends courseId and status through updateFeatureStatus. It shares buildCourseStatusParams
     * with updateResellStatus but uses a different endpoint and the API_MARK_FEATURED tag. There
     * is no attach check and no progress display before the request.
     */
    override fun setResellPermission(courseId: Int, status: Int) {
        compositeDisposable.add(
            dataManager.updateFeatureStatus(dataManager.accessToken, buildCourseStatusParams(courseId, status))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel> {
                    override fun accept(t: BaseResponseModel) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        mvpView.showMessage(t.message)
                        mvpView.onStatusUpdated()
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            val e = t as RetrofitException
                            if (e.statusCode != HttpsURLConnection.HTTP_NOT_ACCEPTABLE)
                                handleApiError(e, Bundle().apply {
                                    putInt(PARAM_COURSE_ID, courseId)
                                    putInt(PARAM_STATUS, status)
                                }, API_MARK_FEATURED)
                        }
                    })
        )

    }

    /**
     * Deletes the course through deleteCourse; on success it shows the server message and calls
     * onCourseDeleted.
     */
    override fun showResellPermission(courseId: Int) {
        if (!isViewAttached) return
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.deleteCourse(dataManager.accessToken, courseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel> {
                    override fun accept(t: BaseResponseModel) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        mvpView.showMessage(t.message)
                        mvpView.onCourseDeleted()
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            val e = t as RetrofitException
                            if (e.statusCode != HttpsURLConnection.HTTP_NOT_ACCEPTABLE)
                                handleApiError(e, Bundle().apply { putInt(PARAM_COURSE_ID, courseId) }, API_DEL_COURSE)
                        }
                    })
        )
    }

    /**
     * Sends the same body as setResellPermission, but through updateCourseStatus, and retries
     * under API_UPDATE_COURSE_STATUS.
     */
    override fun updateResellStatus(courseId: Int, status: Int) {
        if (!isViewAttached) return
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.updateCourseStatus(dataManager.accessToken, buildCourseStatusParams(courseId, status))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel> {
                    override fun accept(t: BaseResponseModel) {
                        if (!isViewAttached) return
                        mvpView.hideProgress()
                        mvpView.showMessage(t.message)
                        mvpView.onStatusUpdated()
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            if (!isViewAttached) return
                            mvpView.hideProgress()
                            val e = t as RetrofitException
                            if (e.statusCode != HttpsURLConnection.HTTP_NOT_ACCEPTABLE)
                                handleApiError(e, Bundle().apply {
                                    putInt(PARAM_COURSE_ID, courseId)
                                    putInt(PARAM_STATUS, status)
                                }, API_UPDATE_COURSE_STATUS)
                        }
                    })
        )
    }

    /**
     * Builds the cart body; a null argument becomes a JSON null member rather than being left out.
     * Example: courseId 42, amount 500 and no coupon give courseList [42], currentAmount 500 and
     * couponCode null.
     */
    fun buildCartParams(courseId: Int, redemptionId: String?, currentAmount: Long?, couponCode: String?, isCouponApplied: Int, orderId: String?): JsonObject {
        return JsonObject().also {
            it.add("courseList", buildCourseListParam(courseId))
            it.addProperty("redemptionId",redemptionId)
            it.addProperty("currentAmount",currentAmount)
            it.addProperty("couponCode",couponCode)
            it.addProperty("isCouponApplied",isCouponApplied)
            it.addProperty("orderId",orderId)
        }
    }

    /**
     * Wraps the single course id in a JSON array for the courseList field; 42 becomes [42].
     */
    fun buildCourseListParam(courseId: Int): JsonArray {
        return JsonArray().apply {
            this.add(courseId)
        }
    }

    /**
     * Example: courseId 7 and status 1 give {"courseId":7,"status":1}.
     */
    fun buildCourseStatusParams(courseId: Int, status: Int): JsonObject {
        return JsonObject().also {
            it.addProperty("courseId", courseId)
            it.addProperty("status", status)
        }
    }

    /**
     * The transaction id is sent under paymentTransactionId, and the state name under the key
     * state. Nullable redemptionId and couponCode become JSON null members.
     */
    fun buildPurchaseParams(
        orderId: String,
        paymentTransactionId: String,
        totalAmount: Long,
        selectedState: String,
        isCouponApplied: Int,
        redemptionId: String?,
        couponCode: String?
    ): JsonObject {
        return JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("paymentTransactionId", paymentTransactionId)
            addProperty("totalAmount", totalAmount)
            addProperty("state", selectedState)
            addProperty("isCouponApplied", isCouponApplied)
            addProperty("redemptionId", redemptionId)
            addProperty("couponCode", couponCode)
        }
    }

    /**
     * Each item's key becomes a property holding that item's status. An empty list gives {}, and
     * when a key repeats, the last item's status replaces the earlier one.
     */
    fun buildPermissionsMap(list: ArrayList<ResellPermissionModel>): JsonObject {
        return JsonObject().apply {
            for (item in list)
                this.addProperty(item.key, item.status)
        }
    }

    /**
     * PARAM_ values are bundle keys for saved call arguments, and API_ values are the retry tags;
     * each of the seven tags has exactly one branch in retryApiCall.
     */
    companion object {
        const val PARAM_BATCH_CODE = "PARAM_BATCH_CODE"
        const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        const val PARAM_STATUS = "PARAM_STATUS"
        const val PARAM_SHARED_PERM = "PARAM_SHARED_PERM"
        const val PARAM_ORDER_ID = "PARAM_ORDER_ID"
        const val PARAM_TRANSACTION_ID = "PARAM_TRANSACTION_ID"
        const val PARAM_AMOUNT = "PARAM_AMOUNT"
        const val PARAM_SET_DEF = "PARAM_SET_DEF"
        const val PARAM_SELECTED_STATE_NAME = "PARAM_SELECTED_STATE_NAME"
        const val PARAM_SELECTED_STATE_KEY = "PARAM_SELECTED_STATE_KEY"
        const val PARAM_IS_COUPON_APPLIED = "PARAM_IS_COUPON_APPLIED"
        const val PARAM_REDEMPTION_ID = "PARAM_REDEMPTION_ID"
        const val PARAM_COUPON_CODE = "PARAM_COUPON_CODE"

        /**
         * A tag is both passed to handleApiError and compared in retryApiCall, so one constant
         * keeps the two sides matched.
         */
        const val API_GET_BATCH_TAB_ORDER = "API_GET_BATCH_TAB_ORDER"
        const val API_GET_BATCH_TAB = "API_GET_BATCH_TAB"
        const val API_DEL_COURSE = "API_DEL_COURSE"
        const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
        const val API_UPDATE_SHARED_PERM = "API_UPDATE_SHARED_PERM"
        const val API_UPDATE_COURSE_STATUS = "API_UPDATE_COURSE_STATUS"
        const val API_MARK_FEATURED = "API_MARK_FEATURED"
    }

}
