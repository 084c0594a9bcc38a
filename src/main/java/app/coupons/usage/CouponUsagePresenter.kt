/*
 * Loads coupon redemptions page by page from a GraphQL endpoint and hands each page to the
 * attached view. loadUsages builds the request from the current offset, runs it on the io
 * scheduler and handles the result on the ui scheduler. On success it advances offset and sets
 * hasMore from the size of the page. Callers read hasMore and isLoading to decide whether to load
 * the next page. A refresh resets offset to zero before the request is built, and results that
 * arrive after the view is detached are dropped.
 */
package app.coupons.usage

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CouponUsagePresenter<V : CouponUsageMvpView> @Inject constructor(
    dataManager: ChatComponent, schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
):  BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    CouponUsageMvpPresenter<V> {

    /**
     * Index of the first redemption to request. It moves forward by pageSize only after a full
     * page arrives, so after a short or failed page the next load starts from the same place.
     */
    private var offset = 0

    private var isLoading = false

    /**
     * Sent as the limit variable and also used as the threshold: a page with fewer rows than this
     * ends paging.
     */
    private var pageSize = 20
    private var hasMore = true

    val query ="query (\$token: String!,\$couponCode :String,\$limit:Int,\$offset:Int) {\n" +
            "  withAuth(token: \$token) {\n" +
            "    user{\n" +
            "      redeems(couponCode:\$couponCode,limit:\$limit,offset:\$offset, state: SETTLED){\n" +
            "        id\n" +
            "      \n" +
            "        discountAmount\n" +
            "        initialAmount\n" +
            "        discountedAmount\n" +
            "        redeemedAt\n" +
            "        user{\n" +
            "          id\n" +
            "          name\n" +
            "          mobile\n" +
            "          imageUrl\n" +
            "        }\n" +
            "        coupon{\n" +
            "          id\n" +
            "          name\n" +
            "          code\n" +
            "          redeemCount(state: SETTLED)\n" +
            "        }\n" +
            "        courses{\n" +
            "          id\n" +
            "          name\n" +
            "          price\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "mapper<safejs-\n" +
            "if(!data.withAuth.user.redeems){\n" +
            "return {data:{redeems:null,redeems_total:0}} }\n" +
            "return {data: {redeems: data.withAuth.user.redeems,redeems_total:data.redeems_total}} -js>\n" +
            "}"

    /**
     * Wraps the variables token, offset, limit and couponCode together with the query text into
     * the request body. Offset is read here, so a refresh must reset it before this is called.
     */
    fun buildRequestBody(couponCode: String?): JsonObject {
        val jsonObject = JsonObject()
        val jsonObject2 = JsonObject()

        jsonObject2.addProperty("token", dataManager.getAccessToken())
        jsonObject2.addProperty("offset", offset)
        jsonObject2.addProperty("limit", pageSize)
        jsonObject2.addProperty("couponCode",couponCode)

        jsonObject.add("variables", jsonObject2)
        jsonObject.addProperty("query", query)

        return jsonObject
    }

    override fun loadUsages(refresh: Boolean,couponCode: String?) {
        if (!isViewAttached) return

        mvpView?.showProgress()

        // isLoading stays true until a response or an error arrives. This method does not check
        // it, so callers decide whether to skip a second request.
        setLoading(true)
        if (refresh) {
            resetOffset()
        }

        compositeDisposable.add(
            dataManager.getCouponRedemptionGraph(buildRequestBody(couponCode))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        onFetchRequested(1)

                        if (!isViewAttached) return@subscribe

                        mvpView?.hideProgress()

                        if (it?.errors != null) {
                            setLoading(false)
                            // stops here only when a view was there to show the message
                            mvpView?.showMessage(it?.errors?.get(0)?.message)?.let { return@subscribe }
                        }

                        setLoading(false)
                        // Example: 20 rows at offset 0 move offset to 20 and keep hasMore true; a
                        // following page of 7 rows leaves offset at 20 and sets hasMore false. A
                        // null list changes neither value.
                        it?.data?.redeems?.let { redeems ->
                            if (redeems.size < pageSize) {
                                setHasMore(false)
                            } else {
                                setHasMore(true)
                                offset += pageSize
                            }
                        }
                        mvpView?.onUsagesLoaded(refresh, it)

                    },

                    {
                        // An error leaves offset and hasMore unchanged and shows no message. It
                        // only clears loading and hides the progress indicator.
                        setLoading(false)
                        if (!isViewAttached) return@subscribe

                        mvpView?.hideProgress()
                    }
                )
        )
    }

    fun resetOffset() {
        offset = 0
        setHasMore(true)
    }


    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun onFetchRequested(tabIndex: Int) {

    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        this.isLoading = loading
    }

}
