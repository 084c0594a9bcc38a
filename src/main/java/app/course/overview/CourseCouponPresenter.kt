/*
 * Coupon, pricing, course-overview and library actions for one course screen, run as Rx requests
 * on the dataManager and delivered to an OverviewView. Coupon lists and prices are fetched by
 * posting a JsonObject of {query, variables}, built from the GraphQL strings held in fields;
 * redeem and reverse mutations use the same shape. Coupon paging keeps shared state in offset,
 * hasMore and loadingMore: setItemEnabled reads offset when building its request and moves it
 * forward once a page arrives. Every request is held in compositeDisposable, runs on the io
 * scheduler and answers on the ui scheduler. Callbacks return early if the view has detached.
 * Failures for the overview, live-session and add-to-library calls go to handleError with a Bundle
 * tag, and retryApiCall replays the matching call from it.
 */
package app.course.overview

import android.os.Bundle
import app.chat.di.ChatComponent
import app.data.model.profile.ProfileData
import app.util.AnalyticsUtils
import app.util.AppUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import co.valmera.app.data.model.videostore.overview.LikeResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Each CourseContentView override is named by that interface, but its body calls a different
 * dataManager operation, so the comments below describe what each body actually does.
 */
class CourseCouponPresenter<V : OverviewView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CourseContentView<V> {
    /**
     * Page size for coupon paging, sent as the query limit and compared with each returned page to
     * decide whether more pages remain.
     */
    private val pageSize = 20
    /**
     * Start of the next coupon page; only setItemEnabled advances it and only resetPagination sets
     * it back to 0.
     */
    private var offset = 0

    /**
     * Query used when isAdmin() is true. It pages the tutor's coupons for one course and fetches
     * that course's price. The hashCoupons alias asks for at most one coupon, only to learn
     * whether the tutor has any. The trailing mapper script reads a total from the data key
     * "tutor_<tutorId>_coupons_total", reshapes the result through courseOverview and, when that
     * returns something, attaches the total as totalCount.
     */
    private val overviewQuery = "query (\$token: String!, \$limit: Int, \$offset: Int ,\$courseId:String!) {\n" +
            " withAuth(token:\$token) {\n" +
            "user {\n" +
            "  coursePrice(courseIds : [\$courseId], primaryCourseId:\"\", isBundlingCourse: false){\n" +
            "   name\n" +
            "   id\n" +
            "   ifFeeHandledByTutor\n" +
            "   handlingFactor\n" +
            "   redeemableAmount\n" +
            "   discount\n" +
            "   price\n" +
            "  }\n" +
            "  tutor {\n" +
            "   id\n" +
            "   hashCoupons : coupons(limit:1, offset:0){\n" +
            "    id \n" +
            "   }\n" +
            "   coupons(limit:\$limit, offset:\$offset, courseIds:[\$courseId]) {\n" +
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
            "     isApplicableToAllCourses\n" +
            "      totalRedeem: redeemCount(notInState: REVERSED,isTotalCount: true)\n" +
            "      redeemCount(notInState: REVERSED,isTotalCount: false)\n" +
            "}}}}}\n" +
            "mapper<safejs-  \n" +
            "if (data) {\n" +
            "const hashCoupon = data.withAuth.user.tutor.hashCoupons.length > 0;\n" +
            "const totalCount = data[\"tutor_\"+data.withAuth.user.tutor.id+\"_coupons_total\"]\n" +
            "data = courseOverview(data.withAuth.user.tutor.coupons, data.withAuth.user.coursePrice, totalCount, false, hashCoupon,\"primaryCourseId\");\n" +
            "if (data) {\n" +
            "data.totalCount = totalCount; }}\n" +
            "-js>\n"

    /**
     * Query used for a verified non-admin user. It pages the student's coupons and reads the
     * claimed redemptions for the course. The mapper keeps only the first redemption, or a
     * placeholder with a null coupon and id when there is none, and passes the coupons, that
     * coupon and its id to couponApplyAndRemove. It then attaches the total from
     * "student_<studentId>_coupons_total".
     */
    private val studentCouponsQuery = "query (\$token: String!, \$limit: Int, \$offset: Int ,\$courseId:String) {\n" +
            " withAuth(token:\$token) {\n" +
            "user {\n" +
            "  id\n" +
            "  student {\n" +
            "   id\n" +
            "   coupons(limit:\$limit, offset:\$offset, courseIds:[\$courseId]) {\n" +
            "     id\n" +
            "     code\n" +
            "     name\n" +
            "     amount\n" +
            "     discountType\n" +
            "     couponType\n" +
            "     maxAmount\n" +
            "     totalLimit\n" +
            "     startDateTime\n" +
            "     endDateTime\n" +
            "     courseIds\n" +
            "     isApplicableToAllCourses\n" +
            "}}\n" +
            "  redeems(courseIds:[\$courseId], state: CLAIMED){ \n" +
            "   id\n" +
            "   coupon{\n" +
            "     id\n" +
            "     code\n" +
            "     name\n" +
            "     amount\n" +
            "     discountType\n" +
            "     couponType\n" +
            "     maxAmount\n" +
            "     totalLimit\n" +
            "     startDateTime\n" +
            "     endDateTime\n" +
            "     courseIds\n" +
            "     isApplicableToAllCourses\n" +
            "    }\n" +
            "}}}}\n" +
            "mapper<safejs-  \n" +
            "const redeems = data.withAuth.user.redeems &&  data.withAuth.user.redeems.length ? data.withAuth.user.redeems[0] : {coupon: null, id: null};\n" +
            "const totalCount = data[\"student_\"+data.withAuth.user.student.id+\"_coupons_total\"];\n" +
            "data = couponApplyAndRemove(data.withAuth.user.student.coupons, redeems.coupon, redeems.id, totalCount);\n" +
            "if (data) {\n" +
            "data.totalCount = totalCount; }\n" +
            "-js>\n"

    /**
     * Price query sent by removeItemAt, with no paging variables. The mapper wraps the first
     * claimed redemption's coupon in a one-element list, or passes null when nothing is claimed.
     * It builds the result through courseOverview. When a redemption id exists, it copies that id
     * into both data.label and the first coupon entry.
     */
    private val coursePriceQuery = "query (\$token: String!, \$courseId:String!, \$primaryCourseId: String, \$isBundlingCourse: Boolean) {\n" +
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
            "mapper<safejs-  \n" +
            "const hashCoupon = data.withAuth.user.student.hashCoupons.length > 0;\n" +
            "const coupon = data.withAuth.user.redeems && data.withAuth.user.redeems.length ? [data.withAuth.user.redeems[0].coupon] : null;\n" +
            "const redeemId = data.withAuth.user.redeems && data.withAuth.user.redeems.length ? data.withAuth.user.redeems[0].id : null;\n" +
            "data = courseOverview(coupon, data.withAuth.user.coursePrice, 0, true, hashCoupon);\n" +
            "if (redeemId) {\n" +
            "data.label.redeemId = redeemId ;\n" +
            "data.coupons[0].coupon.redeemId = redeemId }\n" +
            "-js>\n"

    /**
     * Redeem mutation; $redeemId is filled only when buildRedeemVariables is given a non-blank
     * redemption id. The mapper returns the redeem result, or null when the coupon lookup yields
     * nothing.
     */
    private var redeemMutation = "mutation(\$token: String!,\$code: String!, \$courseId: String, \$redeemId: String){\n" +
            "  mutationWithAuth(token:\$token){\n" +
            "    update{\n" +
            "      coupon(code:\$code){\n" +
            "        redeem(courseIds:[\$courseId],redemptionId: \$redeemId, isBundlingCourse: false){\n" +
            "        id\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}}\n" +
            "mapper<safejs-\n" +
            "data = data.mutationWithAuth.update.coupon ? data.mutationWithAuth.update.coupon.redeem : null  ;\n" +
            "-js>"

    /**
     * Reverse mutation, which undoes a redemption by its id for the given coupon code; the mapper
     * returns the reverse result or null.
     */
    private var reverseMutation = "mutation(\$token: String!,\$code: String!,\$redemptionId: String){\n" +
            "  mutationWithAuth(token:\$token){\n" +
            "    update {\n" +
            "      coupon(code:\$code){\n" +
            "        reverse(reason: \"Reverse by Android user\", redemptionId :\$redemptionId) {\n" +
            "        id\n" +
            "        state\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}}\n" +
            "mapper<safejs-\n" +
            "data = data.mutationWithAuth.update.coupon ? data.mutationWithAuth.update.coupon.reverse : null  ;\n" +
            "-js>"

    /**
     * False once a coupon page comes back shorter than pageSize. It is reported through
     * isLoadingMore and reset by resetPagination.
     */
    private var hasMore = true
    /**
     * True while a coupon page request is in flight; setRefreshing2 writes it and
     * isSelectionActive reads it.
     */
    private var loadingMore = false

    /**
     * Adds the course to the user's library, then asks the view to reload the overview.
     */
    override fun scrollToPosition(courseId: Int) {
        compositeDisposable.add(
            dataManager.addCourseToLibrary(dataManager.getAccessToken(), buildCourseIdParams(courseId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

                .subscribe({ baseResponseModel: BaseResponseModel ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    view.refreshOverview()
                }) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    // On failure, progress is hidden and the course id is saved under the
                    // add-to-library tag, so retryApiCall can call this method again.
                    view.hideProgress()
                    val params = Bundle()
                    params.putInt(PARAM_COURSE_ID, courseId)
                    handleError(throwable as RetrofitException, params, API_ADD_COURSE_TO_LIBRARY)
                }
        )
    }

    /**
     * Builds a ProfileData record from the content with toVideoContent and stores it through the
     * dataManager.
     */
    override fun showContent(contentBaseModel: ContentBaseModel, sectionPosition: Int) {
        dataManager.insertProfileData(contentBaseModel.toVideoContent(sectionPosition))
    }

    /**
     * Maps a content item to a ProfileData video record, with index stored as its position.
     * Duration comes from parsing the duration text; if parsing throws, durationInMiliSecond is
     * used instead. A missing status becomes -1.
     */
    fun ContentBaseModel.toVideoContent(index: Int): ProfileData {
        val parseTimeToLong = try {
            AppUtils.parseDurationMillis(this.duration)
        } catch (e: java.lang.Exception) {
            this.durationInMiliSecond
        }
        val video = ProfileData(
            this.id.toString(),
            this.name,
            this.description,
            this.status ?: -1,
            AnalyticsUtils.MaterialType.VIDEO.value.toString(),
            this.url,
            index,
            this.vidKey,
            parseTimeToLong
        )
        video.lastSeek = this.lastSeek
        // A missing count becomes -1 and a missing duration stays null.
        video.videoCountAvailable = this.videoCountAvailable ?: -1
        video.videoDurationAvailable = this.videoDurationAvailable?.toLong()
        video.videoMaxDuration = this.videoMaxDuration
        video.videoMaxCount = this.videoMaxCount
        // Each restriction flag is 1 unless its maximum is the -1 marker. For example,
        // videoMaxCount 5 gives isCountRestricted 1 and videoMaxCount -1 gives 0; videoMaxDuration
        // is compared with -1L.
        video.isCountRestricted = if (this.videoMaxCount != -1) 1 else 0
        video.isDurationRestricted = if (this.videoMaxDuration != -1L) 1 else 0


        // Sync, seek and timestamp fields are set to -1 or "-1" whatever the content model holds.
        video.isSynced=-1
        video.lastSeek=-1
        video.lastSyncTimeStamp="-1"
        video.lastAccessStamp="-1"

        video.createdTime="-1"
        video.availability="-1"
        return video
    }

    /**
     * Loads one page of coupons for the course. The in-flight flag is raised before the request.
     * With refresh true, offset returns to 0 first, so the request built next asks for the first
     * page.
     */
    override fun setItemEnabled(refresh: Boolean, courseId: Int) {
        if (!isViewAttached) {
            return
        }
        setRefreshing2(true)
        if (refresh) {
            resetPagination()
        }
        compositeDisposable.add(
            dataManager.getCourseCouponsGraph(buildCouponListParams(courseId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: CourseCouponsModel? ->
                        setRefreshing2(false)
                        // The in-flight flag is cleared before the attach check, so it resets even
                        // when the view has gone.
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        // Only the first error's message is shown. A missing message becomes
                        // "null", and any message equal to "null" (ignoring case) is not shown.
                        if (response != null && response.errors != null) {
                            val error =
                                response.errors?.get(0)?.message?.toString() ?: "null"
                            if (!error.equals("null", ignoreCase = true)) {
                                view.showErrorMessage(error)
                            }
                        } else {
                            val couponsList =
                                response?.data?.couponsList
                            if (couponsList != null) {
                                // Page bookkeeping. With pageSize 20, a full page of 20 keeps
                                // hasMore true and moves offset from 0 to 20. A page of 7 sets
                                // hasMore false and leaves offset alone. When no list comes back,
                                // both are left unchanged.
                                if (couponsList.size < pageSize) {
                                    hasMore = false
                                } else {

                                    hasMore = true
                                    offset += pageSize
                                }
                            }
                            // The response goes to the view along with the refresh flag. This
                            // happens even when couponsList is null.
                            view.updateCouponStatus(refresh,response)
                        }
                    }
                ) { throwable: Throwable ->
                    setRefreshing2(false)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    // Transport failures show a fixed toast; they do not go through handleError,
                    // so they cannot be retried.
                    view.showErrorToast("Something went wrong!")
                }
        )
    }

    /**
     * Returns the stored status that the dataManager holds for this id.
     */
    override fun findPositionOf(id: String): Int {
        return dataManager.getProfileStatus(id)
    }

    /**
     * Reports the coupon-page in-flight flag.
     */
    override fun isSelectionActive(): Boolean {
        return loadingMore
    }

    /**
     * Sets the coupon-page in-flight flag.
     */
    override fun setRefreshing2(refreshing: Boolean) {
        loadingMore = refreshing
    }

    /**
     * Reports hasMore, meaning whether another coupon page may exist.
     */
    override fun isLoadingMore(): Boolean {
        return hasMore
    }

    /**
     * Fetches the course price and any claimed coupon through coursePriceQuery, then passes the
     * result to showCoupons. No progress indicator is shown for this request.
     */
    override fun removeItemAt(courseId: Int) {
        if (!isViewAttached) {
            return
        }
        compositeDisposable.add(
            dataManager.getCourseCouponsGraph(buildCoursePriceRequest(courseId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

                .subscribe({ response: CourseCouponsModel? ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    // The error message is handled the same way as in setItemEnabled: a missing
                    // message becomes "null" and is not shown.
                    if (response?.errors != null) {
                        val error: String? =
                            response.errors?.get(0)?.message?.toString() ?: "null"
                        if (!error.equals("null", ignoreCase = true)) {
                            view.showErrorMessage(error)
                        }
                    }else{
                        view.showCoupons(response)
                    }
                }) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    // A failure shows the RetrofitException's message directly; it is not
                    // registered for retry.
                    val builder = throwable as RetrofitException
                    view.showErrorMessage(builder.errorMessage)
                }
        )
    }

    /**
     * Sends reverseMutation for the given code and redemption id behind a progress indicator. On
     * success, the view gets an alert with the code and the returned id.
     */
    override fun openDeeplink(code: String, redeemId: String) {
        if (!isViewAttached) {
            return
        }
        view.showProgress()
        compositeDisposable.add(
            dataManager.getCourseCouponApplyGraph(buildReverseRequest(redeemId,code))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: CourseCouponApplyModel?->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    view.hideProgress()
                    // When errors are present, the first error's message is shown; it may be null.
                    val errorMessage: String? = response?.errors?.get(0)?.message
                    if (response?.errors != null) {
                        view.showErrorMessage(errorMessage)
                    } else {
                        view.showAlert(code, response?.data?.id)
                    }
                }) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    view.hideProgress()
                    val builder =
                        throwable as RetrofitException
                    view.showErrorMessage(builder.errorMessage)
                }
        )
    }

    /**
     * Sends redeemMutation for the course and code, and passes redeemId when it is not blank. On
     * success, showMessage receives the code and the id from the response.
     */
    override fun onItemAction(code: String, courseId: Int, redeemId: String?) {
        if (!isViewAttached) {
            return
        }
        view.showProgress()
        compositeDisposable.add(
            dataManager.getCourseCouponApplyGraph(buildRedeemRequest(courseId, code,redeemId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: CourseCouponApplyModel? ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    view.hideProgress()
                    val errorMessage: String? = response?.errors?.get(0)?.message
                    if (response?.errors != null) {
                        view.showErrorMessage(errorMessage)
                    } else {
                        view.showMessage(code, response?.data?.id)
                    }
                }) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    view.hideProgress()
                    val builder =
                        throwable as RetrofitException
                    view.showErrorMessage(builder.errorMessage)
                }
        )
    }

    /**
     * Loads the course overview. The result is shown together with the dataManager's default state
     * container.
     */
    override fun setItemSelected(courseId: Int, toStoreEvent: Boolean) {
        compositeDisposable.add(
            dataManager.getCourseOverview(
                dataManager.getAccessToken(),
                courseId,
                toStoreEvent
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { getOverviewModel: GetOverviewModel ->
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        val overviewStateContainer: GetOverviewModel.States =
                            dataManager.getDefaultState()
                        view.showOverview(getOverviewModel.overviewModel, overviewStateContainer)
                    }
                ) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    val e = throwable as RetrofitException

                    // An HTTP 406 (HTTP_NOT_ACCEPTABLE) shows the server message as it stands. Any
                    // other status goes to handleError with the course id, so retryApiCall can
                    // reload the overview.
                    if (e.statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                        view.showError(e.errorMessage)
                    } else {
                        // Only the course id goes into this bundle. When retryApiCall replays the
                        // request, it reads PARAM_TO_STORE_EVENT, finds nothing and uses the
                        // default false.
                        val params =
                            Bundle()
                        params.putInt(PARAM_COURSE_ID, courseId)
                        handleError(
                            e,
                            params,
                            API_GET_OVERVIEW
                        )
                    }
                }
        )
    }

    /**
     * Sends a like status for the course. The response message is shown, and the status returned
     * by the server is passed to selectTab. Failures are ignored once the attach check passes.
     */
    override fun notifyItemMoved(courseId: Int, status: Int) {
        if (!isViewAttached) {
            return
        }
        compositeDisposable.add(
            dataManager.updateCourseLike(dataManager.getAccessToken(), buildLikeVariables(courseId, status))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

                .subscribe({ response: LikeResponseModel ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    view.showErrorMessage(response.message)
                    val status = response.data?.status
                    // selectTab is called only when the response carries a status.
                    status?.let { view.selectTab(it) }
                }) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                }
        )
    }

    /**
     * Variables for updateCourseLike. Both values stay numbers, and no token is included because
     * the token is passed to that call separately.
     */
    fun buildLikeVariables(courseId: Int, status: Int): JsonObject {
        val map = JsonObject()
        map.addProperty("courseId", courseId)
        map.addProperty("status", status)
        return map
    }

    /**
     * Variables for reverseMutation. They include the access token, because the query string names
     * $token.
     */
    fun buildReverseVariables(redemptionId: String, code: String): JsonObject {
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("redemptionId", redemptionId)
        variables.addProperty("code", code)
        return variables
    }

    /**
     * Variables for redeemMutation. courseId is sent as a string, matching the String type in the
     * query.
     */
    fun buildRedeemVariables(courseId: Int, code: String, redemptionId: String?): JsonObject {
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("courseId", courseId.toString())
        variables.addProperty("code", code)
        // redeemId is left out when it is null, empty or whitespace, so the mutation's $redeemId
        // stays unset.
        if (!redemptionId.isNullOrBlank()) variables.addProperty("redeemId", redemptionId)
        return variables
    }

    /**
     * Variables for coursePriceQuery. The same course id fills both courseId and primaryCourseId,
     * and isBundlingCourse is always false.
     */
    fun buildCoursePriceVariables (courseId: Int): JsonObject {
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("courseId", courseId.toString())
        variables.addProperty("primaryCourseId", courseId.toString())
        variables.addProperty("isBundlingCourse" , false)
        return variables
    }

    /**
     * Builds the request as a JsonObject with the price query under "query" and its variables
     * under "variables".
     */
    fun buildCoursePriceRequest(courseId: Int): JsonObject {
        val params = JsonObject()
        params.addProperty("query", coursePriceQuery)
        params.add("variables", buildCoursePriceVariables(courseId))
        return params
    }

    /**
     * Wraps reverseMutation with its variables in the {query, variables} shape.
     */
    fun buildReverseRequest(redemptionId: String, code: String): JsonObject {
        val params = JsonObject()
        params.addProperty("query", reverseMutation)
        params.add("variables", buildReverseVariables(redemptionId, code))
        return params
    }

    /**
     * Wraps redeemMutation with its variables in the {query, variables} shape.
     */
    fun buildRedeemRequest(courseId: Int, code: String, redemptionId: String?): JsonObject {
        val params = JsonObject()
        params.addProperty("query", redeemMutation)
        params.add("variables", buildRedeemVariables(courseId, code, redemptionId))
        return params
    }

    /**
     * Paging variables. The limit is always 20, and offset is read at the moment the request is
     * built, so a refresh must reset it before this runs.
     */
    fun buildCouponsQueryVariables(courseId: Int): JsonObject {
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("limit", pageSize)
        variables.addProperty("offset", offset)
        variables.addProperty("courseId", courseId.toString())
        return variables
    }

    /**
     * Picks the coupon query by role. isAdmin() is checked first, so a user who is both admin and
     * verified gets overviewQuery. A user who is neither gets a request holding only "variables".
     */
    fun buildCouponListParams(courseId: Int): JsonObject {
        val params = JsonObject()
        if (isAdmin()) {
            params.addProperty("query", overviewQuery)
        } else if (isVerified()) {
            params.addProperty("query", studentCouponsQuery)
        }
        params.add("variables", buildCouponsQueryVariables(courseId))
        return params
    }

    /**
     * Sets offset back to 0 and hasMore back to true, so the next request starts at the first
     * page.
     */
    fun resetPagination() {
        offset = 0
        setLoadMoreEnabled(true)
    }

    /**
     * Sets hasMore directly; resetPagination calls it with true.
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        hasMore = enabled
    }

    /**
     * Creates a live session. A verified user gets a student session; anyone else gets a scheduled
     * session. The courseId argument is sent as liveSessionId.
     */
    fun startLiveSession(courseId: Int, isSCD: Boolean) {
        val liveSessionObservable = if (isVerified())
            dataManager.createStudentLiveSession(dataManager.getAccessToken(), buildLiveSessionParams(courseId))
        else
            dataManager.createScheduledLiveSession( dataManager.getAccessToken(), buildLiveSessionParams(courseId))
        compositeDisposable.add(
            liveSessionObservable.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: CreateLiveSessionResponseModel->
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        val createLiveSession = response.data
                        if (createLiveSession != null) {
                            // Nothing is shown when the response has no data.
                            view.showLiveSession(createLiveSession, isSCD)
                        }
                    }
                ) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    val exception = throwable as RetrofitException
                    // A 406 shows the server message. Any other failure stores the id and the
                    // isSCD flag under the live-session tag, so retryApiCall can rebuild the same
                    // call.
                    if (exception.statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                        view.showError(exception.errorMessage)
                    } else {
                        val params = Bundle()
                        params.putInt(
                            PARAM_SESSION_ID,
                            courseId
                        )
                        params.putBoolean(
                            PARAM_SESSION_SCD,
                            isSCD
                        )
                        handleError(exception, params, GET_AGORA_SESSION)
                    }
                }
        )
    }

    /**
     * Replays a failed call from the tag and bundle given to handleError. Each branch requires a
     * non-null input. An unknown tag does nothing.
     */
    override fun retryApiCall(input: Bundle?, tag: String?) {
        when (tag) {
            API_GET_OVERVIEW -> setItemSelected(
                input!!.getInt(PARAM_COURSE_ID),
                input.getBoolean(PARAM_TO_STORE_EVENT, false)
            )
            GET_AGORA_SESSION -> startLiveSession(
                input!!.getInt(PARAM_SESSION_ID),
                input.getBoolean(PARAM_SESSION_SCD)
            )
            API_ADD_COURSE_TO_LIBRARY -> scrollToPosition(input!!.getInt(PARAM_COURSE_ID))
        }
    }

    /**
     * Request body for the live-session calls; it holds only the liveSessionId number.
     */
    fun buildLiveSessionParams(liveSessionId: Int): JsonObject {
        val map = JsonObject()
        map.addProperty("liveSessionId", liveSessionId)
        return map
    }

    /**
     * Request body for addCourseToLibrary; it holds only the numeric courseId.
     */
    fun buildCourseIdParams(courseId: Int): JsonObject {
        val map = JsonObject()
        map.addProperty("courseId", courseId)
        return map
    }

    /**
     * Deletes offline content for the id through the dataManager.
     */
    override fun showToast(id: String) {
        dataManager.deleteOfflineContent(id)
    }

    /**
     * Fetches the course list at the given url and hands it to the view with the same position, so
     * the view knows which row it belongs to. Failures are ignored.
     */
    override fun setItemTitle(position: Int, url: String) {
        compositeDisposable.add(
            dataManager.getUrlCourses(dataManager.getAccessToken(), url)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: CourseListModel ->
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.showCourseList(position, response.courseList)
                    }
                ) { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                }
        )
    }

    /**
     * Bundle keys and handleError tags. The tags chosen in the error paths must match the cases in
     * retryApiCall.
     */
    companion object {
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        private const val PARAM_TO_STORE_EVENT = "PARAM_TO_STORE_EVENT"
        private const val PARAM_SESSION_ID = "PARAM_SESSION_ID"
        private const val PARAM_SESSION_SCD = "PARAM_SESSION_SCD"
        private const val API_GET_OVERVIEW = "API_GET_OVERVIEW"
        private const val API_ADD_COURSE_TO_LIBRARY = "API_ADD_COURSE_TO_LIBRARY"
        private const val GET_AGORA_SESSION = "GET_AGORA_SESSION"
    }
}
