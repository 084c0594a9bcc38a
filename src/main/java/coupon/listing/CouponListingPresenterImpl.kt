/*
 * Loads the coupon list through a GraphQL-style request. buildCouponListRequest wraps
 * couponListQuery together with the access token. fetchCoupons sends the request on the io
 * scheduler and handles the reply on the ui scheduler. Replies are ignored once the view is
 * detached; otherwise the view receives the first error message or the loaded model.
 */
package coupon.listing

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CouponListingPresenterImpl<V : CouponListingView> @Inject constructor(dataManager: ChatComponent,
                                                                            schedulerProvider: SchedulerProvider,
                                                                            compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CouponListingPresenter<V> {

    /**
     * The query is a mutable field visible to Java and read each time a request is built, so
     * replacing it changes the next fetch. The \$ escape puts a literal $token into the query
     * text.
     */
    @JvmField
    var couponListQuery = "query (\$token: String!) {\n" +
            "  withAuth(token: \$token) {\n" +
            "    user{\n" +
            "      coupons{\n" +
            "        code\n" +
            "        name\n" +
            "        amount\n" +
            "        discountType\n" +
            "        isActive\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"

    fun buildCouponListRequest(): JsonObject {
        return JsonObject().apply {
            addProperty("query", couponListQuery)
            add("variables", JsonObject().apply {
                // The token is the only variable sent. If the access token is null, Gson writes it
                // as JSON null.
                addProperty("token", dataManager.accessToken)
            })
        }
    }

    override fun fetchCoupons() {
        // The subscription is added to compositeDisposable, so disposing that container cancels an
        // unfinished fetch.
        compositeDisposable.add(
                dataManager.getCouponListingGraph(buildCouponListRequest())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            if (!isViewAttached) return@subscribe
                            // When the errors field is non-null, only its first message reaches
                            // the view and the data is not delivered. A null response passes to
                            // onCouponsLoaded as null.
                            if (it?.errors != null) {
                                view.showError(it.errors[0].message)
                            } else {
                                view.onCouponsLoaded(it)
                            }
                        }, {
                            if (!isViewAttached) return@subscribe
                            // toString is the fallback when the throwable carries no message, so
                            // the view never gets a null from this branch.
                            view.showError(it.message ?: it.toString())
                        })
        )
    }
}
