/*
 * Backs the online course overview screen by loading the overview, loading coupon and price data
 * with a query request, creating a cart order and confirming a purchase. Each call shows loading,
 * runs its data-manager request on the io scheduler, delivers on the ui scheduler and joins the
 * shared CompositeDisposable. Every callback returns early once the view is detached. addToCart
 * hands the new order id to the view, and purchaseCourse takes an order id with a payment
 * transaction id. Overview and purchase failures save their arguments in a Bundle under a tag so
 * retryApiCall can repeat them.
 */
package app.ui.batchdetail.online

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnlineOverviewPresenterImpl<V : OnlineOverviewView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), OnlineOverviewPresenter<V> {

    /**
     * The tags name which request failed and the param keys name Bundle entries; error handlers
     * write with these keys and retryApiCall reads with the same ones, so renaming either side
     * breaks retries.
     */
    companion object {
        private const val API_GET_OVERVIEW = "API_GET_OVERVIEW"
        private const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        private const val PARAM_ORDER_ID = "PARAM_ORDER_ID"
        private const val PARAM_TRANSACTION_ID = "PARAM_TRANSACTION_ID"
        private const val PARAM_AMOUNT = "PARAM_AMOUNT"
        private const val PARAM_SET_DEF = "PARAM_SET_DEF"
        private const val PARAM_SELECTED_STATE_NAME = "PARAM_SELECTED_STATE_NAME"
        private const val PARAM_SELECTED_STATE_KEY = "PARAM_SELECTED_STATE_KEY"
        private const val PARAM_IS_COUPON_APPLIED = "PARAM_IS_COUPON_APPLIED"
        private const val PARAM_REDEMPTION_ID = "PARAM_REDEMPTION_ID"
        private const val PARAM_COUPON_CODE = "PARAM_COUPON_CODE"
        private const val PARAM_IS_REFRESH = "PARAM_IS_REFRESH"
    }

    /**
     * Loads the course overview and pairs it with the stored default state; isRefresh is passed to
     * the data manager unchanged and is also kept for a retry.
     */
    override fun fetchOverview(courseId: Int, isRefresh: Boolean) {
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.getCourseOverview(dataManager.accessToken, courseId,isRefresh)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    // The default state is read at delivery time, so a state saved by a successful
                    // purchaseCourse with setDefault shows up on the next overview load.
                    val overviewStates = dataManager.defaultState
                    mvpView.showOverview(response.overviewModel,overviewStates)
                }, { error ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    val ex = error as RetrofitException
                    // A 406 status only hides the loading state; any other status goes to
                    // handleApiError with the course id and refresh flag so retryApiCall can rerun
                    // this load.
                    if(ex.statusCode != 406) {
                        val b = Bundle()
                        b.putInt(PARAM_COURSE_ID, courseId)
                        b.putBoolean(PARAM_IS_REFRESH, isRefresh)
                        handleApiError(ex, b, API_GET_OVERVIEW)
                    }
                })
        )
    }

    /**
     * Confirms a purchase for an existing order; selectedStateKey is not sent to the server and is
     * only used to save the default state after success.
     */
    override fun purchaseCourse(
        orderId: String,
        razorpayTransactionId: String,
        amount: Long,
        setDefault: Boolean,
        selectedState: String,
        selectedStateKey: String?,
        isCouponApplied: Int,
        redemptionId:String?,
        couponCode: String?
    ) {

        mvpView.showLoading()
        compositeDisposable.add(
           dataManager.subscribeCourseCart(dataManager.accessToken, buildPurchaseParams(
                orderId, razorpayTransactionId, amount, selectedState,
                isCouponApplied, redemptionId, couponCode
            )).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    // The default state is saved only after the server accepts the purchase, so a
                    // failed purchase leaves the stored default unchanged.
                    if (setDefault) {
                        dataManager.setDefaultState(selectedStateKey, selectedState)
                    }
                    mvpView.onPurchaseSuccess()
                }, { error ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    // Every argument, including setDefault and the state key, goes into the Bundle
                    // so a retry repeats both the same request and the same post-success step.
                    val b = Bundle()
                    b.putString(PARAM_ORDER_ID, orderId)
                    b.putString(PARAM_TRANSACTION_ID, razorpayTransactionId)
                    b.putLong(PARAM_AMOUNT, amount)
                    b.putBoolean(PARAM_SET_DEF, setDefault)
                    b.putString(PARAM_SELECTED_STATE_NAME, selectedState)
                    b.putString(PARAM_SELECTED_STATE_KEY, selectedStateKey)
                    b.putInt(PARAM_IS_COUPON_APPLIED, isCouponApplied)
                    b.putString(PARAM_REDEMPTION_ID, redemptionId)
                    b.putString(PARAM_COUPON_CODE, couponCode)
                    handleApiError(error as RetrofitException, b, API_PURCHASE_COURSE)
                })
        )
    }

    /**
     * Builds the purchase body; Gson stores a null string as JSON null rather than dropping the
     * key, e.g. a null redemptionId gives "redemptionId":null next to orderId,
     * paymentTransactionId, totalAmount, state, isCouponApplied and couponCode.
     */
    fun buildPurchaseParams(
        orderId: String?,
        razorpayTransactionId: String?,
        amount: Long,
        selectedState: String?,
        isCouponApplied: Int,
        redemptionId: String?,
        couponCode: String?
    ): JsonObject =
        JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("paymentTransactionId", razorpayTransactionId)
            addProperty("totalAmount", amount)
            addProperty("state", selectedState)
            addProperty("isCouponApplied", isCouponApplied)
            addProperty("redemptionId", redemptionId)
            addProperty("couponCode", couponCode)
        }

    /**
     * Reruns a failed call from the Bundle saved by its error handler; a null bundle or an unknown
     * tag does nothing.
     */
    override fun retryApiCall(bundle: Bundle?, apiTag: String?) {
        when (apiTag) {

            API_PURCHASE_COURSE -> bundle?.let {
                // Missing or null entries for order id, transaction id and state name become an
                // empty string, missing numbers read as 0 and missing booleans as false, while the
                // state key, redemption id and coupon code stay null.
                val orderId = it.getString(PARAM_ORDER_ID, "")
                val transactionId = it.getString(PARAM_TRANSACTION_ID, "")
                val amount = it.getLong(PARAM_AMOUNT)
                val setDefault = it.getBoolean(PARAM_SET_DEF)
                val stateName = it.getString(PARAM_SELECTED_STATE_NAME, "")
                val stateKey = it.getString(PARAM_SELECTED_STATE_KEY)
                val isCouponApplied = it.getInt(PARAM_IS_COUPON_APPLIED)
                val redemptionId= it.getString(PARAM_REDEMPTION_ID)
                val couponCode= it.getString(PARAM_COUPON_CODE)
                purchaseCourse(orderId, transactionId, amount, setDefault, stateName, stateKey,isCouponApplied,redemptionId,couponCode)
            }
            API_GET_OVERVIEW -> bundle?.let {
                fetchOverview(it.getInt(PARAM_COURSE_ID), it.getBoolean(PARAM_IS_REFRESH))
            }
            else -> {}
        }
    }

    /**
     * Holds a query and a trailing mapper script in one string. The query asks for the course
     * price, at most one of the student's coupons (aliased hashCoupons, used only to test whether
     * any exist) and the user's CLAIMED redemptions for the course, whose counts exclude REVERSED
     * ones. The script passes only the first redemption's coupon to courseOverview, or null when
     * there is none. When a redemption exists, it copies that redemption's id onto the label and
     * the first coupon. The variables are declared as strings, which is why buildPriceVariables
     * converts the id.
     */
    var overviewQuery = "query (\$token: String!, \$courseId:String!, \$primaryCourseId: String, \$isBundlingCourse: Boolean) {\n" +
            " withAuth(token:\$token) {\n" +
            "user {\n" +
            "  coursePrice(courseIds: [\$courseId], primaryCourseId: \$primaryCourseId, isBundlingCourse: \$isBundlingCourse){\n" +
            "   id\n" +
            "   handlingFactor\n" +
            "   ifFeeHandledByTutor\n" +
            "   redeemableAmount\n" +
            "   discount\n" +
            "   price\n" +
            "   name\n" +
            "  }\n" +
            "  student{\n" +
            "     hashCoupons : coupons(limit:1,offset: 0){\n" +
            "       id\n" +
            "      }\n" +
            "   }\n" +
            "  redeems(courseIds: [\$courseId], state: CLAIMED){ \n" +
            "    id\n" +
            "   coupon{\n" +
            "     id\n" +
            "     code\n" +
            "     name\n" +
            "     amount\n" +
            "     discountType\n" +
            "     couponType\n" +
            "     maxAmount\n" +
            "     totalLimit\n" +
            "     userLimit\n" +
            "     startDateTime\n" +
            "     endDateTime\n" +
            "     courseIds\n" +
            "      totalRedeem: redeemCount(notInState: REVERSED,isTotalCount: true)\n" +
            "      redeemCount(notInState: REVERSED,isTotalCount: false)\n" +
            "     isApplicableToAllCourses\n" +
            "    }\n" +
            "   }\n" +
            " }}}\n" +
            "mapper<safe" +
            "js-  \n" +
            "const hashCoupon = data.withAuth.user.student.hashCoupons.length > 0;\n" +
            "const coupon = data.withAuth.user.redeems && data.withAuth.user.redeems.length ? [data.withAuth.user.redeems[0].coupon] : null;\n" +
            "const redeemId = data.withAuth.user.redeems && data.withAuth.user.redeems.length ? data.withAuth.user.redeems[0].id : null;\n" +
            "data = courseOverview(coupon, data.withAuth.user.coursePrice, 0, true, hashCoupon);\n" +
            "if (redeemId) {\n" +
            "data.label.redeemId = redeemId ;\n" +
            "data.coupons[0].coupon.redeemId = redeemId }\n" +
            "-js>\n"

    /**
     * Loads coupon and price data by posting overviewQuery with its variables; it returns at once
     * when no view is attached, so no loading state is shown.
     */
    override fun fetchCoupons(courseId: Int) {
        if (!isViewAttached) return
        mvpView.showLoading()

        compositeDisposable.add(
            dataManager.getCourseCouponsGraph(buildCouponRequest(courseId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    // A response carrying errors shows only the first error's message, and a null
                    // message or the text "null" in any letter case shows nothing; a response
                    // without an errors list goes to showCoupons.
                    if (response != null && response.errors != null) {
                        val message = response.errors[0].message ?: "null"
                        if (!message.equals("null", true)) {
                            mvpView.showErrorMessage(message)
                        }
                    } else {
                        mvpView.showCoupons(response)
                    }
                }, { error ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    // This failure is not routed to handleApiError, so it shows a fixed message
                    // and leaves no retry entry.
                    mvpView.showError("Something went wrong")
                })
        )
    }

    /**
     * Wraps the id as a numeric JSON element, e.g. 42 gives [42], whereas the price variables send
     * the same id as the string "42".
     */
    fun buildCourseIdList(courseId: Int): JsonArray =
        JsonArray().apply {
            add(courseId)
        }

    fun buildCouponRequest(courseId: Int): JsonObject =
        JsonObject().apply {
            addProperty("query", overviewQuery)
            add("variables", buildPriceVariables(courseId))
        }

    /**
     * Supplies the query variables: the access token, the course id as a string for both courseId
     * and primaryCourseId, and isBundlingCourse false, e.g. course 42 gives courseId "42" and
     * primaryCourseId "42".
     */
    fun buildPriceVariables(courseId: Int): JsonObject =
        JsonObject().apply {
            addProperty("token", dataManager.accessToken)
            addProperty("courseId", courseId.toString())
            addProperty("primaryCourseId", courseId.toString())
            addProperty("isBundlingCourse", false)
        }


    /**
     * Creates an order for the course with optional coupon data; on success the order id from the
     * response is handed to the view through onOrderCreated.
     */
    override fun addToCart(
        courseId: Int, redemptionId: String?,
        currentAmount: Long?, couponCode: String?, isCouponApplied: Int, orderId: String?
    ) {
        if (!isViewAttached) return
        mvpView.showLoading()

        compositeDisposable.add(
           dataManager.addCartItem(
                    dataManager.accessToken, buildAddToCartParams(
                        courseId, redemptionId, currentAmount, couponCode,
                        isCouponApplied, orderId
                    )
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (!isViewAttached) return@subscribe
                        mvpView.hideLoading()
                        mvpView.onOrderCreated(response.data.orderId)
                    },
                    { error ->
                        if (!isViewAttached) return@subscribe
                        mvpView.hideLoading()
                        // Cart errors show the exception's message directly and store no Bundle,
                        // so retryApiCall cannot repeat this call.
                        val apiError = error as RetrofitException
                        mvpView.showErrorMessage(apiError.errorMessage)
                    }
                )
        )
    }

    /**
     * Builds the cart body: courseList holds the single course id, and a null redemptionId,
     * currentAmount, couponCode or orderId is sent as JSON null.
     */
    fun buildAddToCartParams(
        courseId: Int, redemptionId: String?,
        currentAmount: Long?, couponCode: String?, isCouponApplied: Int, orderId: String?
    ): JsonObject =
        JsonObject().apply {
            add("courseList", buildCourseIdList(courseId))
            addProperty("redemptionId", redemptionId)
            addProperty("currentAmount", currentAmount)
            addProperty("couponCode", couponCode)
            addProperty("isCouponApplied", isCouponApplied)
            addProperty("orderId", orderId)
        }

}
