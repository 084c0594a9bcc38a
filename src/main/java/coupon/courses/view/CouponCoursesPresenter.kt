/*
 * Loads a coupon's courses page by page for a CouponStudentsView. fetchCoupons builds a request
 * body from the stored offset, page size and access token, runs it on the IO scheduler and handles
 * the result on the UI scheduler. The success handler either shows the first error or updates the
 * paging state and passes the whole response to the view. The offset, hasMore and loading fields
 * carry over between calls, so callers check isLoading and hasMoreData before asking for the next
 * page, and pass refresh to start again from the first page.
 */
package coupon.courses.view

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CouponCoursesPresenter<V : CouponStudentsView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(
        dataManager,
        schedulerProvider,
        compositeDisposable
    ), CouponCoursesView<V> {
    /**
     * Page size, and also the threshold below which a page counts as the last one.
     */
    private val limit: Int = 20
    /**
     * Offset of the next page to request; it advances only after a full page arrives.
     */
    private var offset: Int = 0
    private var hasMore: Boolean = true
    private var loading: Boolean = false
    /**
     * Sent verbatim as the request's query text; its variables are filled in by buildRequestBody.
     */
    private val query = "query (\$token: String!, \$code:String,\$limit : Int,\$offset : Int ){\n  withAuth(token: \$token) {\n    user {\n     coupon(code:\$code){\n      name\n      couponType\n      courseCount\n      minimumCartValueAllowed\n      courses(limit:\$limit,offset:\$offset, returnPaginationMetaData:true){\n        id\n        name\n        createdBy {\n          name\n        }\n        price\n        discount\n        imageUrl\n        \n        \n      }}}}}\n\nmapper<safejs-\nif(!data.withAuth.user.coupon){\nreturn {data:{coupon:null}} }\nreturn {data: {coupon: data.withAuth.user.coupon}} -js>"

    fun buildRequestBody(code: String?): JsonObject {
        val requestBody = JsonObject()

        val variables = JsonObject()
        variables.addProperty("token", dataManager.accessToken)
        variables.addProperty("offset", offset)
        variables.addProperty("limit", limit)
        variables.addProperty("code", code)
        requestBody.add("variables", variables)
        requestBody.addProperty("query", query)

        return requestBody
    }

    override fun fetchCoupons(refresh: Boolean, code:String?) {
        if (!isViewAttached()) return


        val view = mvpView
        view?.showLoading()

        setLoading(true)

        // Reset before the body is built, so a refresh asks for offset 0.
        if (refresh)
            resetOffset()

        compositeDisposable.add(
            dataManager.getCouponStudentGraphAlt(buildRequestBody(code))

                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Cleared before the attach check, so a detached view cannot leave loading
                    // stuck at true.
                    setLoading(false)
                    if (!isViewAttached()) return@subscribe
                    mvpView?.hideLoading()
                    // Falls through to the normal handling when there is no view to show the error on
                    it?.errors?.let { errors -> mvpView?.showError(errors[0].message) } ?: run {
                        setLoading(false)

                         // With limit 20: a page of 20 courses moves offset from 0 to 20 and keeps
                         // hasMore true, while a page of 7 sets hasMore false and leaves offset
                         // unchanged.
                         it?.data?.coupon?.courses?.let { coursesList ->
                            if (coursesList.size < limit) {

                                setHasMore(false)
                            } else {
                                setHasMore(true)
                                offset += limit
                            }

                        }

                        // Called with the whole response, even when it has no courses.
                        mvpView?.onCouponLoaded(refresh, it)
                    }
                }, {
                    // On network or parsing failure, the same cleanup runs, then the view shows
                    // the throwable's message or its text.
                    setLoading(false)
                    if (!isViewAttached()) return@subscribe
                    mvpView?.hideLoading()
                    mvpView?.showError(it.message ?: it.toString())
                })
        )
    }

    fun resetOffset() {
        offset = 0
        setHasMore(true)
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun hasMoreData(): Boolean = hasMore
    override fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
