/*
 * Pages through the users of one coupon, found by code, with a GraphQL-style query sent through
 * dataManager, and keeps offset, limit, hasMore and loading between calls. Call loadStudents(true,
 * code) to start from offset 0, then loadStudents(false, code) for each further page. The view can
 * check hasMore() and isLoading() before asking for more. Results go to StudentListCallback on the
 * UI scheduler.
 */
package coupon.studentDetails

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StudentListPresenter<V : StudentListCallback> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(
    dataManager,
    schedulerProvider,
    compositeDisposable
),
    StudentListView<V> {

    private var offset: Int = 0
    private var limit: Int = 20
    private var hasMore: Boolean = true
    private var loading: Boolean = false

    /**
     * ${'$'} puts a literal dollar sign in the raw string for each query variable. The mapper
     * block moves the coupon to data.coupon, or sets it to null when missing, which is the path
     * the subscriber reads.
     */
    private var query = """query (${'$'}token: String!, ${'$'}code:String,${'$'}limit : Int,${'$'}offset : Int ){
  withAuth(token: ${'$'}token) {
    user {
     coupon(code:${'$'}code){
      name
      couponType
      userCount
      users(limit:${'$'}limit,offset:${'$'}offset){
        id
        name
        mobile
        imageUrl
      }}}}}

mapper<safejs-
if(!data.withAuth.user.coupon){
return {data:{coupon:null}} }
return {data: {coupon: data.withAuth.user.coupon}} -js>"""
    /**
     * Reads offset and limit when it is called, so any paging reset must happen before this call.
     */
    fun buildQueryBody(code: String): JsonObject {
        val queryBody = JsonObject()
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("offset", offset)
        variables.addProperty("limit", limit)
        variables.addProperty("code", code)
        queryBody.add("variables", variables)
        queryBody.addProperty("query", query)
        return queryBody
    }

    override fun loadStudents(refresh: Boolean, code: String) {
        // With no view attached, nothing is fetched and the paging and loading state are left
        // unchanged.
        if (!isViewAttached()) return
        getView()?.showLoading()
        setLoading(true)
        if (refresh) {
            // Runs before buildQueryBody so a refresh asks for offset 0.
            resetPaging()
        }
        compositeDisposable.add(
            dataManager.getCouponStudentGraph(buildQueryBody(code))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached()) return@subscribe
                        getView()?.hideProgress()
                        setLoading(false)
                        // Only the first error is shown. Because showError returns Unit, the let
                        // returns early whenever a view exists, so paging does not advance and
                        // onStudentsLoaded is not called.
                        it?.errors?.let { errors ->
                            getView()?.showError(errors[0].message)?.let {
                                return@subscribe
                            }
                        }
                        setLoading(false)
                        // With limit 20, a page of 20 users sets hasMore and moves the offset to
                        // 20. A following page of 7 sets hasMore to false and leaves the offset at
                        // 20. A null user list leaves paging untouched.
                        it?.data?.coupon?.users?.let { users ->
                            if (users.size < limit) {
                                setHasMore(false)
                            } else {
                                setHasMore(true)
                                offset += limit
                            }
                        }
                        getView()?.onStudentsLoaded(refresh, it)
                    },
                    {
                        // Clears loading before the attach check so a later call is not blocked
                        // even if the view has gone.
                        setLoading(false)
                        if (!isViewAttached()) return@subscribe
                        getView()?.hideProgress()
                        // An exception without a message is reported as an empty string.
                        getView()?.showError(it.message ?: "")
                    }
                )
        )
    }

    fun resetPaging() {
        offset = 0
        setHasMore(true)
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun isLoading(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

}
