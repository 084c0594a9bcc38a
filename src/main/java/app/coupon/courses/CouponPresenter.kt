/*
 * Builds and sends the GraphQL requests behind the coupon screens and passes each result to a
 * CouponView. Coupon create, update and course-filter apply requests are JsonObjects that hold a
 * query string and a variables object. Each is sent through dataManager.getCouponBaseGraph. The
 * course list and course filters come from other dataManager calls. Every request is subscribed on
 * the io scheduler, observed on the ui scheduler, and added to compositeDisposable. Course paging
 * keeps shared state: showCourseList advances it, resetPagination clears it, and
 * isSelectionEnabled and isCourseApplicable expose it.
 */
package app.coupon.courses

import android.text.TextUtils
import android.util.Log
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.coupon.CouponCreateModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CouponPresenter<V : CouponView> @Inject constructor(
    dataManager: ChatComponent?,
    schedulerProvider: SchedulerProvider?,
    compositeDisposable: CompositeDisposable?
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CouponCourseView<V> {

    /**
     * A mutation under mutationWithAuth.fabricate.coupon, followed by a mapper block. The mapper
     * returns a null coupon when fabricate is missing and otherwise lifts the created coupon to
     * data.coupon. Its $ variable names must match the keys written by buildVariables.
     */
    private var createCouponQuery = "mutation (\$token: String!, \$name: String!, \$code: String!, \$startDateTime: String!," +
            " \$endDateTime: String!, \$amount: Float!, \$maxAmount: Float, \$couponType: EnumCouponType!, " +
            "\$discountType: EnumCouponDiscountType!, \$creditMode: EnumCreditModeType, \$totalLimit: Int, \$userLimit: Int, " +
            "\$minimumCartValueAllowed: Float, \$isApplicableToAllCourses: Boolean!, \$isApplicableToAllStudents: Boolean!, " +
            "\$courseIds: [String], \$userIds: [String], \$appliedFiltersCourses: [FilterSelectionProjection], " +
            "\$appliedFiltersUsers: [FilterSelectionProjection], \$isVisible: Boolean!, " +
            "\$isActive: Boolean!) {\n  mutationWithAuth(token: \$token) {\n    fabricate {\n      coupon(name: \$name, " +
            "code: \$code, startDateTime: \$startDateTime, endDateTime: \$endDateTime, amount: \$amount, " +
            "maxAmount: \$maxAmount, couponType: \$couponType, discountType: \$discountType, creditMode: \$creditMode, " +
            "totalLimit: \$totalLimit, userLimit: \$userLimit, minimumCartValueAllowed: \$minimumCartValueAllowed, " +
            "courseIds: \$courseIds, isApplicableToAllCourses: \$isApplicableToAllCourses, " +
            "isApplicableToAllStudents: \$isApplicableToAllStudents, userIds: \$userIds, " +
            "appliedFiltersUsers: \$appliedFiltersUsers, appliedFiltersCourses: \$appliedFiltersCourses, " +
            "isVisible: \$isVisible, isActive: \$isActive) {\n        name\n        id\n        code\n        org " +
            "{\n          id\n          name\n        }\n        createdBy {\n          name\n        }\n      }\n    }\n  }\n}" +
            "\nmapper<safejs-\nif(!data.mutationWithAuth.fabricate){\n  return {data:{coupon:null}}\n}\nreturn {data: {coupon: " +
            "data.mutationWithAuth.fabricate.coupon}}\n-js>\n"
    /**
     * This mutation finds an existing coupon by $code and calls update on it with the same fields
     * as create. The mapper returns a null coupon if update or update.coupon is absent, and
     * otherwise unwraps update.coupon.update into data.coupon.
     */
    private var updateCouponQuery = "mutation (\$token: String!, \$code : String, \$name: String!, " +
            "\$startDateTime: String!, \$endDateTime: String!, \$amount: Float!, \$maxAmount: Float, \$couponType: EnumCouponType!, " +
            "\$discountType: EnumCouponDiscountType!, \$creditMode: EnumCreditModeType, \$totalLimit: Int, \$userLimit: Int, " +
            "\$minimumCartValueAllowed: Float, \$isApplicableToAllCourses: Boolean!, \$isApplicableToAllStudents: Boolean!, " +
            "\$courseIds: [String], " +
            "\$userIds: [String], \$appliedFiltersCourses: [FilterSelectionProjection], " +
            "\$appliedFiltersUsers: [FilterSelectionProjection], \$isVisible: Boolean!, " +
            "\$isActive: Boolean!) {\n  mutationWithAuth(token: \$token) {\n      update {\n      coupon(code: \$code){\n" +
            "      update(name: \$name, startDateTime: \$startDateTime, endDateTime: \$endDateTime, " +
            "amount: \$amount, maxAmount: \$maxAmount, couponType: \$couponType, discountType: \$discountType, " +
            "creditMode: \$creditMode, totalLimit: \$totalLimit, userLimit: \$userLimit, " +
            "minimumCartValueAllowed: \$minimumCartValueAllowed, courseIds: \$courseIds, " +
            "isApplicableToAllCourses: \$isApplicableToAllCourses, isApplicableToAllStudents: \$isApplicableToAllStudents, " +
            "userIds: \$userIds, appliedFiltersUsers: \$appliedFiltersUsers, " +
            "appliedFiltersCourses: \$appliedFiltersCourses, isVisible: \$isVisible, isActive: " +
            "\$isActive) {\n        name\n        id\n        code\n        org {\n          id\n          name\n" +
            "        }\n        createdBy {\n          name\n        }\n      }\n    }\n  }\n}}" +
            "\nmapper<safejs-\nif(!data.mutationWithAuth.update || !data.mutationWithAuth.update.coupon){\n  return {data:{coupon:null}}\n}\nreturn" +
            " {data: {coupon: " +
            "data.mutationWithAuth.update.coupon.update}}\n-js>\n"

    /**
     * A narrower update that changes only appliedFiltersCourses on the coupon matched by $code.
     * Its variables come from buildApplyRequest rather than buildVariables.
     */
    private var applyCouponQuery = "mutation (\$token: String!, \$code : String, " +
            "\$appliedFiltersCourses: [FilterSelectionProjection]) {\n  mutationWithAuth(token: \$token) {\n      " +
            "update {\n      coupon(code: \$code){\n" +
            "      update(appliedFiltersCourses: " +
            "\$appliedFiltersCourses) {\n        name\n        id\n        code\n        org " +
            "{\n          id\n          name\n        }\n        createdBy {\n          name\n        }\n      }\n    }\n  }\n}}" +
            "\nmapper<safejs-\nif(!data.mutationWithAuth.update || !data.mutationWithAuth.update.coupon){\n  return {data:{coupon:null}}\n}\nreturn {data: {coupon: " +
            "data.mutationWithAuth.update.coupon.update}}\n-js>\n"

    /**
     * Page size for getCourseList. It is also the threshold that decides whether another page may
     * exist.
     */
    private var pageSize: Int = 20
    /**
     * Offset of the next page to request. It moves forward only after a full page arrives.
     */
    private var pageOffset: Int = 0
    private var hasMore: Boolean = true
    /**
     * Set when a course request starts. It is cleared by either callback and is read through
     * isSelectionEnabled.
     */
    var isLoading = false
    /**
     * Every field is read through ?., so a null model still yields every key. Each value is then
     * null, which Gson stores as JsonNull. The same variables object serves both the create and
     * update mutations.
     */
    fun buildVariables(couponCreateModel: CouponCreateModel?): JsonObject {
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("discountType", couponCreateModel?.discountType)
        variables.addProperty("creditMode", couponCreateModel?.creditMode)
        variables.addProperty("amount", couponCreateModel?.amount)
        variables.addProperty("maxAmount", couponCreateModel?.maxAmount)
        variables.addProperty("startDateTime", couponCreateModel?.startDateTime)
        variables.addProperty("endDateTime", couponCreateModel?.endDateTime)
        variables.addProperty("minimumCartValueAllowed", couponCreateModel?.minimumCartValueAllowed)
        variables.addProperty("name", couponCreateModel?.name)
        variables.addProperty("code", couponCreateModel?.code)
        variables.addProperty("couponType", couponCreateModel?.couponType)
        variables.addProperty(
            "isApplicableToAllCourses",
            couponCreateModel?.isApplicableToAllCourses
        )
        variables.addProperty(
            "isApplicableToAllStudents",
            couponCreateModel?.isApplicableToAllStudents
        )
        variables.addProperty("totalLimit", couponCreateModel?.totalLimit)
        variables.addProperty("userLimit", couponCreateModel?.userLimit)
        variables.addProperty("isVisible", couponCreateModel?.isVisible)
        variables.add("appliedFiltersCourses", couponCreateModel?.appliedFiltersCourses)
        // appliedFiltersUsers is sent as null on every save.
        variables.add("appliedFiltersUsers", null)
        // The elvis with null leaves isActive unchanged, so a null model still sends null.
        variables.addProperty("isActive", couponCreateModel?.isActive ?: null)

        Log.d("COUPON_COURSE", "variables: ${variables}  ")
        return variables
    }

    /**
     * Only the query text depends on isUpdate. The variables are identical for create and update,
     * and update uses the code variable to locate the coupon.
     */
    fun buildSaveRequest(couponCreateModel: CouponCreateModel?, isUpdate: Boolean): JsonObject {
        val `object` = JsonObject()
        if (isUpdate)
            `object`.addProperty("query", updateCouponQuery)
        else
            `object`.addProperty("query", createCouponQuery)
        `object`.add("variables", buildVariables(couponCreateModel))
        return `object`
    }

    /**
     * A response whose errors list is non-null sends only the first error's message to applyButton
     * and skips showCouponSaved. A failed request shows a fixed message instead.
     */
    override fun showCouponCreated(
        couponCreateModel: CouponCreateModel?,
        isUpdate: Boolean
    ) {

        compositeDisposable.add(
            dataManager.getCouponBaseGraph(buildSaveRequest(couponCreateModel, isUpdate))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it?.errors?.let {
                        view?.applyButton(it[0].message)
                        return@subscribe
                    }
                    view?.showCouponSaved(it)
                },
                    {
                        view?.showMessage("Something went wrong!!")
                    })
        )
    }

    /**
     * Loads filters for the "storeSortAndFilter" screen with the given count. The view is checked
     * for attachment before the request and again inside each callback, so nothing is sent to a
     * detached view.
     */
    override fun showCount(count: Int) {

            if (!isViewAttached()) {
                return
            }
            view?.showProgress()

            compositeDisposable.add(dataManager.getCourseFiltersByScreen(dataManager.getAccessToken(), "storeSortAndFilter", count)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ genericFiltersModel ->
                        if (!isViewAttached()) {
                            return@subscribe
                        }

                // Progress is hidden only after showFilters has run.
                view?.showFilters(genericFiltersModel)
                view?.hideProgress()
            }) {
                if (!isViewAttached()) {
                    return@subscribe
                }
                view?.hideProgress()
                val exp = it as RetrofitException
            })

    }

    /**
     * Reports whether a course page request is in flight.
     */
    override fun isSelectionEnabled(): Boolean {
        return isLoading
    }

    /**
     * Reports whether the last page was full, which means more courses may exist.
     */
    override fun isCourseApplicable(): Boolean {
        return hasMore
    }

    /**
     * Called for a refresh so the next request starts from the first page.
     */
    fun resetPagination() {
        pageOffset = 0
        hasMore = true
    }

    /**
     * Builds the filter and sort maps, requests one page of courses at pageOffset, and updates the
     * paging state from the size of the reply. Returns without changing isLoading if the view is
     * detached.
     */
    override fun showCourseList(
        isRefresh: Boolean,
        searchText: String?,
        selectedFilterMap: HashMap<String, String>?,
        selectedSortMap: HashMap<String, String>?,
        appliedFilterlistMap: HashMap<String, String>?
    ) {
        if (!isViewAttached()) {
            return
        }

        view?.showProgress()
        isLoading = true

        if (isRefresh)
            resetPagination()

        // When the caller gives a sort map without sortId, a default sortId is written into the
        // caller's own map. That map is also changed for later calls.
        selectedSortMap?.let {
            if (!it.containsKey("sortId")) {
                it["sortId"] = "[" + 18 + "]"
            }
        }

        val sortMap = HashMap<String, String>()
        val filterMap = HashMap<String, String>()
        selectedFilterMap?.let {
            for (entry in it.entries) {
                filterMap[entry.key] = entry.value
            }
        }
        // These two keys are always set, and they overwrite any values the caller gave for them.
        filterMap["tabCategoryId"] = 1.toString()
        filterMap["filterId"] = ""

        // Keys that appear in the sort map are removed from filterMap, so each key travels in only
        // one map. For example, filters {a:x, sortId:y} with sorts {sortId:"[18]"} give filterMap
        // {a:x, tabCategoryId:"1", filterId} and sortMap {sortId:"[18]"}.
        selectedSortMap?.let {
            for (entry in it.entries) {
                if (selectedFilterMap != null && filterMap.containsKey(entry.key)) {
                    filterMap.remove(entry.key)
                }
                sortMap[entry.key] = entry.value
            }
        }

        compositeDisposable.add(
            dataManager.getCourseList(
                dataManager.getAccessToken(), pageOffset, pageSize,
                if (TextUtils.isEmpty(searchText) || searchText.equals("null", true)) {
                    null
                } else {
                    searchText
                }, filterMap, sortMap
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe(Consumer { response: CourseListModel ->
                    if (!isViewAttached()) {
                        return@Consumer
                    }
                    view?.hideProgress()
                    isLoading = false
                    // With pageSize 20, a reply of 20 courses moves pageOffset from 0 to 20 and
                    // keeps hasMore true. A reply of 7 sets hasMore false and leaves the offset
                    // unchanged. A null courses list changes neither.
                    response.courseList.courses?.let {
                        if (it.size < pageSize) {
                            hasMore = false
                        } else {
                            hasMore = true
                            pageOffset += pageSize
                        }
                    }

                    // isRefresh is passed on so the view knows whether this page came from a
                    // reset.
                    view?.showCourses(isRefresh, response)
                }, Consumer { t: Throwable ->
                    isLoading = false
                    if (!isViewAttached()) {
                        return@Consumer
                    }
                    view?.hideProgress()
                }))
    }

    /**
     * The variables carry only the token, the coupon code and the course filter array, which match
     * the three variables applyCouponQuery declares.
     */
    fun buildApplyRequest(jsonArray: JsonArray?, couponCode: String?): JsonObject {
        val `object` = JsonObject()
        `object`.addProperty("query", applyCouponQuery)
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("code", couponCode)
        variables.add("appliedFiltersCourses", jsonArray)
        `object`.add("variables", variables)
        return `object`
    }

    /**
     * Uses the same error handling as showCouponCreated. The first server error message goes to
     * applyButton, a success goes to showCouponApplied, and a failed request shows a fixed
     * message.
     */
    override fun showCouponResult(jsonArray: JsonArray, couponCode: String) {
        compositeDisposable.add(
            dataManager.getCouponBaseGraph(buildApplyRequest(jsonArray, couponCode))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it?.errors?.let {
                        view?.applyButton(it[0].message)
                        return@subscribe
                    }
                    view?.showCouponApplied(it)
                },
                    {
                        view?.showMessage("Something went wrong!!")
                    })
        )
    }

    companion object

}
