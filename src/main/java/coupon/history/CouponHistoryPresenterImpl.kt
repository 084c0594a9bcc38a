/*
 * Loads coupon history through a GraphQL-style request. buildCouponHistoryRequest wraps
 * couponHistoryQuery together with the access token and the code. fetchHistory sends the request
 * on the io scheduler and handles the reply on the ui scheduler. Replies are dropped once the view
 * is detached; otherwise the view receives either the first reported error or the loaded model.
 */
package coupon.history

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CouponHistoryPresenterImpl<V : CouponHistoryView> @Inject constructor(dataManager: ChatComponent,
                                                                            schedulerProvider: SchedulerProvider,
                                                                            compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CouponHistoryPresenter<V> {

    /**
     * The query is exposed to Java as a plain mutable field and read on every request build, so a
     * changed value takes effect on the next fetch. The escaped \$ yields the literal $token and
     * $code variable names in the query text.
     */
    @JvmField
    var couponHistoryQuery = "query (\$token: String!,\$code : String) {\n" +
            "  withAuth(token: \$token) {\n" +
            "    user{\n" +
            "      couponHistory(code:\$code){\n" +
            "        text\n" +
            "        date\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"

    fun buildCouponHistoryRequest(code: String?): JsonObject {
        return JsonObject().apply {
            addProperty("query", couponHistoryQuery)
            add("variables", JsonObject().apply {
                addProperty("token", dataManager.accessToken)
                // Gson's addProperty stores a null code as JSON null, which matches the optional
                // $code variable in the query.
                addProperty("code", code)
            })
        }
    }

    override fun fetchHistory(code: String?) {
        // The subscription is added to compositeDisposable, so it is disposed along with the
        // presenter's other requests.
        compositeDisposable.add(
                dataManager.getCouponHistoryGraph(buildCouponHistoryRequest(code))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            if (!isViewAttached) return@subscribe
                            // A non-null errors list takes priority over the data, and only its
                            // first message is shown. A null response reaches onHistoryLoaded as
                            // null.
                            if (it?.errors != null) {
                                view.showError(it.errors[0].message)
                            } else {
                                view.onHistoryLoaded(it)
                            }
                        }, {
                            if (!isViewAttached) return@subscribe
                            // toString is the fallback when the throwable has no message, so
                            // showError always receives some text.
                            view.showError(it.message ?: it.toString())
                        })
        )
    }
}
