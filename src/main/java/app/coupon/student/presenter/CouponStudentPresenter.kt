/*
 * Pages through an organisation's students and creates or edits coupons. It does this by posting
 * JSON bodies that pair a query string with a variables object; each query string ends in a mapper
 * script that reshapes the result. Each request is built by a build method and sent through a
 * dataManager call on the io scheduler. Its result goes to mvpView on the ui scheduler, and the
 * subscription is kept in compositeDisposable. Student paging shares offset, hasMore and loading
 * across calls: a reset must zero offset before the variables read it, and offset moves forward
 * only after a full page arrives.
 */
package app.coupon.student.presenter

import android.util.Log
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.coupon.CouponCreateModel
import co.valmera.app.ui.base.BasePresenter
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CouponStudentPresenter<V : CouponStudentView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CouponCreateView<V> {

    /**
     * Update mutation keyed by code. Its mapper returns coupon null when update or coupon is
     * missing, otherwise the object under update.coupon.update, so update results reach the view
     * in the same data.coupon shape as create results.
     */
    var couponUpdateMutation = "mutation (\$token: String!, \$code : String, \$name: String!, \$startDateTime: String!, \$endDateTime: String!, \$amount: Float!, \$maxAmount: Float, \$couponType: EnumCouponType!, \$discountType: EnumCouponDiscountType!, \$creditMode: EnumCreditModeType, \$totalLimit: Int, \$userLimit: Int, \$minimumCartValueAllowed: Float, \$isApplicableToAllCourses: Boolean!, \$isApplicableToAllStudents: Boolean!, \$courseIds: [String], \$userIds: [String], \$appliedFiltersCourses: [FilterSelectionProjection], \$appliedFiltersUsers: [FilterSelectionProjection], \$isVisible: Boolean!, \$isActive: Boolean!) {\n" +
            "  mutationWithAuth(token: \$token) {\n" +
            "      update {\n" +
            "      coupon(code: \$code){\n" +
            "      update(name: \$name, startDateTime: \$startDateTime, endDateTime: \$endDateTime, amount: \$amount, maxAmount: \$maxAmount, couponType: \$couponType, discountType: \$discountType, creditMode: \$creditMode, totalLimit: \$totalLimit, userLimit: \$userLimit, minimumCartValueAllowed: \$minimumCartValueAllowed, courseIds: \$courseIds, isApplicableToAllCourses: \$isApplicableToAllCourses, isApplicableToAllStudents: \$isApplicableToAllStudents, userIds: \$userIds, appliedFiltersUsers: \$appliedFiltersUsers, appliedFiltersCourses: \$appliedFiltersCourses, isVisible: \$isVisible, isActive: \$isActive) {\n" +
            "        name\n" +
            "        id\n" +
            "        code\n" +
            "        org {\n" +
            "          id\n" +
            "          name\n" +
            "        }\n" +
            "        createdBy {\n" +
            "          name\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}}\n" +
            "mapper<safejs-\n" +
            "if(!data.mutationWithAuth.update || !data.mutationWithAuth.update.coupon){\n" +
            "  return {data:{coupon:null}}\n" +
            "}\n" +
            "return {data: {coupon: data.mutationWithAuth.update.coupon.update}}\n" +
            "-js>\n"
    /**
     * Serves both as the query limit and as the full-page threshold that decides hasMore; offset
     * advances by exactly this amount.
     */
    private var pageSize = 20

    /**
     * Offset of the next page to request; only resetPaging and a full page change it.
     */
    private var offset = 0
    private var hasMore = true
    private var loading = false

    /**
     * Loads one page of students, and reset true starts again from offset 0. Example with pageSize
     * 20: a reply of 20 records sets hasMore and moves offset from 0 to 20, while a reply of 7
     * clears hasMore and leaves offset where it was.
     */
    override fun onStudentsSaved(reset: Boolean, search: String?, filters: HashMap<String, String>?) {
        if (!isViewAttached) return
        mvpView?.showProgress()
        setLoading(true)
        // Must run before buildStudentQuery, which copies the current offset into the variables.
        if (reset) resetPaging()


        dataManager.getEventGraph(buildStudentQuery(filters, studentsQuery, search))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setLoading(false)
                // Loading was already cleared above this check, so a reply arriving after the view
                // detaches still frees the paging flag.
                if (!isViewAttached) return@subscribe
                mvpView?.hideProgress()
                // Only the first error message is shown, and the page is then not applied.
                response?.errors?.let { errors -> mvpView?.let { it.showError(errors[0].message); return@subscribe } }
                val list = response?.data?.list
                if (list != null) {
                    // A short page means the list is exhausted; a full one may have more, so
                    // offset only grows on full pages.
                    if (list.size < pageSize) setHasMore(false)
                    else { setHasMore(true); offset += pageSize }
                    mvpView.showStudents(reset, response)
                }
            }, { _ -> setLoading(false); if (!isViewAttached) return@subscribe; mvpView?.hideProgress() })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Zeros offset and re-enables hasMore; the loading flag is left unchanged.
     */
    fun resetPaging() { offset = 0; setHasMore(true); }
    fun setHasMore(hasMore: Boolean) { this.hasMore = hasMore }
    /**
     * Requests limit and offset students sorted by sortKey, with search, batch, course and
     * app-download filters, plus each student's first 10 batches and 20 courses. The mapper gives
     * an empty list when withAuth is missing, which the paging treats as a short page.
     */
    var studentsQuery =
        "query (\$token: String!, \$limit: Int!, \$offset: Int! ,\$sortKey:String!,\$search:String,\$courses:[String], \$batches:[String], \$appDownloads:EnumAppDownloadsType) {\n" +
                " withAuth(token: \$token) {\n" +
                "user {org {students(limit:\$limit, offset:\$offset" +
                " , sortKey:\$sortKey" +
                " ,search:\$search," +
                " batches:\$batches, courses:\$courses, appDownloads:\$appDownloads" +
                ") {\n" +
                "user {\n" +
                "name\n" +
                " mobile\n" +
                "imageUrl\n" +
                "id\n" +
                " }\n" +
                "batches(limit:10, offset: 0){\n" +
                "name\n" +
                "}\n" +
                "myCourses(limit:20, offset:0){\n" +
                "name\n" +
                "}" +
                "}}}}}\n" +
                "mapper<safejs-  \n" +
                "if(!data.withAuth){ \n" +
                "return {data: {list:[]}}" +
                "}\n" +
                "return {data: {list: data.withAuth.user.org.students, studentsCount: data.studentsCount}}" +
                "-js>\n"

    /**
     * Fetches the course filters for the screen name recommend and passes them to showFilters; a
     * failure only hides the progress.
     */
    override fun hideProgress() {
        if (!isViewAttached) return
        mvpView?.showProgress()
        dataManager.getCourseFiltersByScreenName(dataManager.getAccessToken(), "recommend")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                if (!isViewAttached) return@subscribe
                mvpView?.showFilters(response)
                mvpView?.hideProgress()
            }, { _ -> if (!isViewAttached) return@subscribe; mvpView?.hideProgress() })
            .also { compositeDisposable.add(it) }
    }

    /**
     * isUpdate picks the update mutation over the create one, and both use the same variables.
     * Stream errors go to SilentErrorHandler, so a failed request shows nothing to the view.
     */
    override fun onCouponCreated(model: CouponCreateModel?, isUpdate: Boolean) {
        dataManager.getCouponBaseGraph(buildCouponRequest(model, isUpdate))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ coupon ->
                coupon?.errors?.let { errors -> mvpView?.let { it.showError(errors[0].message); return@subscribe } }
                mvpView.showCoupon(coupon)
            }, SilentErrorHandler)
            .also { compositeDisposable.add(it) }
    }

    /**
     * Replaces only appliedFiltersUsers on the coupon with couponCode and hands the result to
     * showCouponDetails. Errors in the reply show their first message, while stream errors are
     * dropped.
     */
    override fun showError(studentsProjectionArray: JsonArray, couponCode: String) {
        dataManager.getCouponBaseGraph(buildFilterUpdateRequest(studentsProjectionArray, couponCode))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ model ->
                model?.errors?.let { errors -> mvpView?.let { it.showError(errors[0].message); return@subscribe } }
                mvpView.showCouponDetails(model)
            }, SilentErrorHandlerAlt)
            .also { compositeDisposable.add(it) }
    }

    fun buildCouponRequest(model: CouponCreateModel?, update: Boolean) = JsonObject().apply {
        if (update) {
            addProperty("query", couponUpdateMutation)
        } else {
            addProperty("query", couponCreateMutation)
        }
        add("variables", buildCouponVariables(model))
    }

    /**
     * Create mutation; unlike the update one, code is required, and a missing fabricate result
     * maps to coupon null.
     */
    var couponCreateMutation =
        "mutation (\$token: String!, \$name: String!, \$code: String!, \$startDateTime: String!, \$endDateTime: String!, \$amount: Float!, \$maxAmount: Float, \$couponType: EnumCouponType!, \$discountType: EnumCouponDiscountType!, \$creditMode: EnumCreditModeType, \$totalLimit: Int, \$userLimit: Int, \$minimumCartValueAllowed: Float, \$isApplicableToAllCourses: Boolean!, \$isApplicableToAllStudents: Boolean!, \$courseIds: [String], \$userIds: [String], \$appliedFiltersCourses: [FilterSelectionProjection], \$appliedFiltersUsers: [FilterSelectionProjection], \$isVisible: Boolean!, \$isActive: Boolean!) {\n" +
                "  mutationWithAuth(token: \$token) {\n" +
                "    fabricate {\n" +
                "      coupon(name: \$name, code: \$code, startDateTime: \$startDateTime, endDateTime: \$endDateTime, amount: \$amount, maxAmount: \$maxAmount, couponType: \$couponType, discountType: \$discountType, creditMode: \$creditMode, totalLimit: \$totalLimit, userLimit: \$userLimit, minimumCartValueAllowed: \$minimumCartValueAllowed, courseIds: \$courseIds, isApplicableToAllCourses: \$isApplicableToAllCourses, isApplicableToAllStudents: \$isApplicableToAllStudents, userIds: \$userIds, appliedFiltersUsers: \$appliedFiltersUsers, appliedFiltersCourses: \$appliedFiltersCourses, isVisible: \$isVisible, isActive: \$isActive) {\n" +
                "        name\n" +
                "        id\n" +
                "        code\n" +
                "        org {\n" +
                "          id\n" +
                "          name\n" +
                "        }\n" +
                "        createdBy {\n" +
                "          name\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "mapper<safejs-\n" +
                "if(!data.mutationWithAuth.fabricate){\n" +
                "  return {data:{coupon:null}}\n" +
                "}\n" +
                "return {data: {coupon: data.mutationWithAuth.fabricate.coupon}}\n" +
                "-js>\n"

    /**
     * Narrow update that sends only code and appliedFiltersUsers, with the same mapper shape as
     * the full update.
     */
    var couponUpdateFiltersMutation =
        "mutation (\$token: String!, \$code : String, \$appliedFiltersUsers: [FilterSelectionProjection]) {\n" +
                "  mutationWithAuth(token: \$token) {\n" +
                "      update {\n" +
                "      coupon(code: \$code){\n" +
                "      update(appliedFiltersUsers: \$appliedFiltersUsers) {\n" +
                "        name\n" +
                "        id\n" +
                "        code\n" +
                "        org {\n" +
                "          id\n" +
                "          name\n" +
                "        }\n" +
                "        createdBy {\n" +
                "          name\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}}\n" +
                "mapper<safejs-\n" +
                "if(!data.mutationWithAuth.update || !data.mutationWithAuth.update.coupon){\n" +
                "  return {data:{coupon:null}}\n" +
                "}\n" +
                "return {data: {coupon: data.mutationWithAuth.update.coupon.update}}\n" +
                "-js>\n"


    /**
     * The variables are built from the current paging state, so the page requested depends on
     * offset at call time.
     */
    fun buildStudentQuery(map: HashMap<String, String>?, query: String?, search: String?) = JsonObject().apply {
        addProperty("query", query)
        add("variables", buildStudentVariables(map, search))
    }

    fun buildCouponVariables(model: CouponCreateModel?) = JsonObject().apply {
        // Gson's addProperty stores a null value as JsonNull, so a null model still produces every
        // key, with only token set.
        addProperty("token", dataManager.getAccessToken())

        addProperty("discountType", model?.discountType)
        addProperty("creditMode", model?.creditMode)
        addProperty("amount", model?.amount)
        addProperty("maxAmount", model?.maxAmount)
        addProperty("startDateTime", model?.startDateTime)
        addProperty("endDateTime", model?.endDateTime)
        addProperty("minimumCartValueAllowed", model?.minimumCartValueAllowed)
        addProperty("name", model?.name)
        addProperty("code", model?.code)
        addProperty("couponType", model?.couponType)
        addProperty("isApplicableToAllCourses", model?.isApplicableToAllCourses)
        addProperty("isApplicableToAllStudents", model?.isApplicableToAllStudents)
        addProperty("totalLimit", model?.totalLimit)
        addProperty("userLimit", model?.userLimit)
        addProperty("isVisible", model?.isVisible)
        add("appliedFiltersCourses", model?.appliedFiltersCourses)
        add("appliedFiltersUsers", model?.appliedFiltersUsers)
        addProperty("isActive", model?.isActive)

        // the access token is left out of the debug log
        Log.d("COUPON_STUDENT", "variables: " + JsonObject().also { logged ->
            entrySet().filter { it.key != "token" }.forEach { logged.add(it.key, it.value) }
        })
    }


    fun buildFilterUpdateRequest(appliedFiltersUsers: JsonArray, code: String?): JsonObject {
        return JsonObject().apply {
            addProperty("query", couponUpdateFiltersMutation)
            add("variables", JsonObject().apply {
                addProperty("token", dataManager.getAccessToken())
                addProperty("code", code)
                add("appliedFiltersUsers", appliedFiltersUsers)
            })
        }
    }


    // Strips the surrounding brackets and splits the ids on commas
    fun parseIdList(json: String?): JsonArray {
        return JsonArray().apply {
            // Null or empty input gives an empty array. Split does not trim, so "[c1, c2]" yields
            // "c1" and " c2", and "[]" yields one empty string; a one-character input makes
            // substring throw.
            if (!json.isNullOrEmpty()) {
                json.substring(1, json.length - 1)
                    .split(",")
                    .forEach { add(it) }
            }
        }
    }

    /**
     * Builds the variables for studentsQuery from the filter map keys courseId, batchId and
     * appDownloadId, each expected as a bracketed comma list.
     */
    fun buildStudentVariables(map: HashMap<String, String>?, search: String?) =
        JsonObject().apply {
            addProperty("token", dataManager.getAccessToken())
            addProperty("limit", pageSize)
            addProperty("offset", offset)

            // studentId is added only when isNetworkAvailable() returns true.
            if (isNetworkAvailable()) {
                addProperty("studentId", dataManager.getExperience().toString())
            }

            val courseIds = parseIdList(map?.get("courseId"))
            val batchIds = parseIdList(map?.get("batchId"))

            val appDownloadsArray =
                parseIdList(
                    map?.get("appDownloadId")
                )

            // The array holds JsonPrimitive strings, whose toString includes their quotes;
            // resolveAppDownloadType strips them before comparing.
            val appDownloadsValue = resolveAppDownloadType(appDownloadsArray)

            addProperty("appDownloads", appDownloadsValue)
            add("batches", batchIds)
            addProperty("sortKey", "created")
            addProperty("search", search)
            add("courses", courseIds)
        }

    // The last id, without its quotes, decides the type; "2" selects new downloads
    fun resolveAppDownloadType(appDownloadId: JsonArray?): String {
        var id = "APP_DOWNLOADS"
        appDownloadId?.forEach{ appDownloadId ->
            id = appDownloadId.toString()
                .substring(1, appDownloadId.toString().length - 1)
        }

        // Example: ["1","2"] ends with id 2 and gives NEW_APP_DOWNLOADS, while a null or empty
        // array keeps the default and gives APP_DOWNLOADS.
        return if (id == "2") {
            "NEW_APP_DOWNLOADS"
        } else {
            "APP_DOWNLOADS"
        }
    }

    /**
     * isFetching reports whether more pages remain, not whether a request is running; isLoading
     * reports that.
     */
    override fun isFetching(): Boolean = hasMore
    override fun isLoading(): Boolean = loading
    fun setLoading(loading: Boolean) { this.loading = loading }
    /**
     * These empty consumers keep a failed stream from reaching RxJava's missing-error-handler
     * path.
     */
    object SilentErrorHandler : Consumer<Throwable> { override fun accept(t: Throwable) = Unit }
    object SilentErrorHandlerAlt : Consumer<Throwable> { override fun accept(t: Throwable) = Unit }

}
