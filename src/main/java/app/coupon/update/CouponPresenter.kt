/*
 * Drives a coupon screen. Each override builds a GraphQL request body for one coupon code and
 * sends it through a dataManager call on the io scheduler. The response is then handed to the
 * CouponView on the ui scheduler. The query and mutation strings live in fields. The
 * build*Variables methods wrap the access token and code together with one extra value, and the
 * build*Request methods pair a string with its variables. Each subscription is added to
 * compositeDisposable. When a response carries GraphQL errors, the view shows the first error's
 * message. Thrown failures go to handler objects that ignore them, so the view gets no callback at
 * all.
 */
package app.coupon.update

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Implements FormFieldMvpView by mapping its generic setters onto coupon fields. The string setter
 * loads details, the boolean setter sets isActive, and the two int setters set the total and
 * per-user limits. The float setter sets the minimum cart value, and clearField deletes the
 * coupon.
 */
class CouponPresenter<V : CouponView> @Inject constructor(dataManager: ChatComponent,
                                           schedulerProvider: SchedulerProvider,
                                           compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), FormFieldMvpView<V> {

    /**
     * Fetches one coupon by code for the token, including its creator and redeemCount limited to
     * SETTLED redemptions. The script between mapper<safejs- and -js> reshapes the response. When
     * a coupon is present, it replaces data with couponUsed of that coupon. It then sets createdBy
     * to "Created by " plus the creator name, appending " (Self)" when the creator id equals the
     * user id. Finally it copies amount, and copies discountType as type. When no coupon is
     * present, data becomes null.
     */
    @JvmField
    var couponDetailQuery = "query (\$token: String!,\$code : String) {\n" +
            "  withAuth(token: \$token) {\n" +
            "    user{\n" +
            "      coupon(code:\$code){\n" +
            "          code\n" +
            "          amount\n" +
            "          discountType\n" +
            "          maxAmount\n" +
            "          couponType\n" +
            "          name\n" +
            "        totalLimit\n" +
            "        isActive\n" +
            "        userCount\n" +
            "        userLimit\n" +
            "        courseCount\n" +
            "        minimumCartValueAllowed\n" +
            "        startDateTime\n" +
            "        endDateTime\n" +
            "        isExhausted\n" +
            "        isApplicableToAllCourses\n" +
            "        redeemCount(state: SETTLED)\n" +
            "        createdBy {\n" +
            "           id\n" +
            "           name\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "\n" +
            "\n" +
            "mapper<safejs-\n" +
            "if (data.withAuth.user.coupon) {\n" +
            "const temp = data.withAuth.user.coupon;\n" +
            "  const postText = temp.createdBy.id === data.withAuth.user.id ? ' (Self)': '';\n" +
            "  data = couponUsed(data.withAuth.user.coupon);\n" +
            "  data.createdBy = \"Created by \" + temp.createdBy.name + postText ;\n" +
            "  data.amount = temp.amount;\n" +
            "  data.type = temp.discountType\n" +
            "; } else {\n" +
            "    data = null;\n" +
            "  }\n" +
            "-js>"

    /**
     * Deletes the coupon named by code. The mapper unwraps the coupon node, or yields null when
     * the server returns no coupon node.
     */
    @JvmField
    var deleteCouponMutation = "mutation(\$token: String!,\$code: String! ){\n" +
            "  mutationWithAuth(token:\$token){\n" +
            "    update{\n" +
            "      coupon(code:\$code){\n" +
            "        deleteCoupon\n" +
            "        \n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "mapper<safejs-\n" +
            "data = data.mutationWithAuth.update.coupon ? data.mutationWithAuth.update.coupon : null ;\n" +
            "-js> "

    /**
     * Sets isActive on the coupon. The mapper returns the update node, which holds only the id, or
     * null when the coupon node is missing. The total limit, user limit and minimum cart mutations
     * below follow the same shape, changing one field each.
     */
    @JvmField
    var updateActiveMutation = "mutation(\$token: String!,\$code: String!,\$isActive : Boolean){\n" +
            "  mutationWithAuth(token:\$token){\n" +
            "    update{\n" +
            "      coupon(code:\$code){\n" +
            "       update(isActive:\$isActive){\n" +
            "        id\n" +
            "      }\n" +
            "        \n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "mapper<safejs-\n" +
            "data = data.mutationWithAuth.update.coupon ? data.mutationWithAuth.update.coupon.update : null ;\n" +
            "-js> "

    /**
     * Declares totalLimit as a nullable Int, so the null that buildTotalLimitVariables can send is
     * accepted by the declaration.
     */
    @JvmField
    var totalLimitMutation = "mutation (\$token: String!,\$code: String!,\$totalLimit:Int,){\n" +
            "  mutationWithAuth(token: \$token) {\n" +
            "    update{\n" +
            "      coupon(code:\$code) {\n" +
            "        update(totalLimit:\$totalLimit){\n" +
            "          id\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "mapper<safejs-\n" +
            "data = data.mutationWithAuth.update.coupon ? data.mutationWithAuth.update.coupon.update : null ;\n" +
            "-js> "

    /**
     * Same shape as totalLimitMutation, but it changes the per-user limit through $userLimit.
     */
    @JvmField
    var userLimitMutation = "mutation (\$token: String!,\$code: String!,\$userLimit:Int,){\n" +
            "  mutationWithAuth(token: \$token) {\n" +
            "    update{\n" +
            "      coupon(code:\$code) {\n" +
            "        update(userLimit:\$userLimit){\n" +
            "          id\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "mapper<safejs-\n" +
            "data = data.mutationWithAuth.update.coupon ? data.mutationWithAuth.update.coupon.update : null ;\n" +
            "-js> "

    /**
     * Sends minimumCartValueAllowed as a GraphQL Float, matching the Kotlin Float? passed to
     * buildMinCartVariables.
     */
    @JvmField
    var minCartValueMutation = "mutation (\$token: String!,\$code: String!,\$minimumCartValueAllowed:Float,){\n" +
            "  mutationWithAuth(token: \$token) {\n" +
            "    update{\n" +
            "      coupon(code:\$code) {\n" +
            "        update(minimumCartValueAllowed:\$minimumCartValueAllowed){\n" +
            "          id\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "mapper<safejs-\n" +
            "data = data.mutationWithAuth.update.coupon ? data.mutationWithAuth.update.coupon.update : null ;\n" +
            "-js> "

    /**
     * Holds the variables shared by the detail and delete requests. Gson's addProperty stores a
     * null code as a JSON null rather than dropping it, so the code key is always present.
     */
    fun buildBaseVariables(code: String?): JsonObject {
        return JsonObject().apply {
            addProperty("token", dataManager.accessToken)
            addProperty("code", code)
        }
    }

    /**
     * Produces the body the dataManager calls take. For example, code "SAVE10" gives {query:
     * couponDetailQuery, variables: {token, code: "SAVE10"}}.
     */
    fun buildCouponDetailRequest(code: String?): JsonObject {
        return JsonObject().apply {
            addProperty("query", couponDetailQuery)
            add("variables", buildBaseVariables(code))
        }
    }

    /**
     * Uses the same token-and-code variables as the detail request, because the delete mutation
     * needs nothing more.
     */
    fun buildDeleteCouponRequest(code: String?): JsonObject {
        return JsonObject().apply {
            addProperty("query", deleteCouponMutation)
            add("variables", buildBaseVariables(code))
        }
    }

    /**
     * Adds isActive on top of the token and code; a null isActive becomes a JSON null.
     */
    fun buildActiveVariables(code: String?, isActive: Boolean?): JsonObject {
        return JsonObject().apply {
            addProperty("token", dataManager.accessToken)
            addProperty("code", code)
            addProperty("isActive", isActive)
        }
    }

    /**
     * Pairs updateActiveMutation with its variables for setBooleanField.
     */
    fun buildUpdateActiveRequest(code: String?, isActive: Boolean?): JsonObject {
        return JsonObject().apply {
            addProperty("query", updateActiveMutation)
            add("variables", buildActiveVariables(code, isActive))
        }
    }

    /**
     * Adds the cart minimum as a number. For example, 99.5f yields {token, code,
     * minimumCartValueAllowed: 99.5}.
     */
    fun buildMinCartVariables(code: String?, minimumCartValueAllowed: Float?): JsonObject {
        return JsonObject().apply {
            addProperty("token", dataManager.accessToken)
            addProperty("code", code)
            addProperty("minimumCartValueAllowed", minimumCartValueAllowed)
        }
    }

    /**
     * For example, code "SAVE10" with totalLimit 50 yields {token, code: "SAVE10", totalLimit:
     * 50}; a null limit is sent as JSON null.
     */
    fun buildTotalLimitVariables(code: String?, totalLimit: Int?): JsonObject {
        return JsonObject().apply {
            addProperty("token", dataManager.accessToken)
            addProperty("code", code)
            addProperty("totalLimit", totalLimit)
        }
    }

    /**
     * Mirrors buildTotalLimitVariables, but under the userLimit key that userLimitMutation
     * declares.
     */
    fun buildUserLimitVariables(code: String?, userLimit: Int?): JsonObject {
        return JsonObject().apply {
            addProperty("token", dataManager.accessToken)
            addProperty("code", code)
            addProperty("userLimit", userLimit)
        }
    }

    /**
     * Used by setIntField, so the first int setter always changes the total limit.
     */
    fun buildTotalLimitRequest(code: String?, totalLimit: Int?): JsonObject {
        return JsonObject().apply {
            addProperty("query", totalLimitMutation)
            add("variables", buildTotalLimitVariables(code, totalLimit))
        }
    }

    /**
     * Used by setIntFieldValue, so the second int setter always changes the per-user limit.
     */
    fun buildUserLimitRequest(code: String?, userLimit: Int?): JsonObject {
        return JsonObject().apply {
            addProperty("query", userLimitMutation)
            add("variables", buildUserLimitVariables(code, userLimit))
        }
    }

    /**
     * Used by setFloatField to change the minimum cart value.
     */
    fun buildMinCartRequest(code: String?, minimumCartValueAllowed: Float?): JsonObject {
        return JsonObject().apply {
            addProperty("query", minCartValueMutation)
            add("variables", buildMinCartVariables(code, minimumCartValueAllowed))
        }
    }

    /**
     * Deletes the coupon through getDetailsGraph. A response without errors reaches
     * showUpdateResult with isDeleted true and isActive false.
     */
    override fun clearField(code: String?) {
        compositeDisposable.add(
                dataManager.getDetailsGraph(buildDeleteCouponRequest(code))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                Consumer {
                                    // Shows only the first error's message, and only when errors
                                    // is present and a view is attached. Otherwise the response,
                                    // even a null one, goes to the success callback.
                                    if (it?.errors != null && view != null) {
                                        view.showError(it.errors[0].message)
                                    } else {
                                        view.showUpdateResult(it, true, false)
                                    }
                                }, DeleteErrorHandler
                        )
        )
    }

    /**
     * Loads coupon details through getBriefGraph. The view receives the response shaped by the
     * query's mapper script.
     */
    override fun setStringField(code: String?) {
        compositeDisposable.add(
                dataManager.getBriefGraph(buildCouponDetailRequest(code))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                Consumer {
                                    // Follows the same error rule as clearField; on success the
                                    // detail response goes to showCouponDetail.
                                    if (it?.errors != null && view != null) {
                                        view.showError(it.errors[0].message)
                                    } else {
                                        view.showCouponDetail(it)
                                    }
                                }, QueryErrorHandler
                        )
        )
    }

    /**
     * Sets isActive to value. The same value is passed to showUpdateResult, with isDeleted false,
     * so the view learns which state was requested.
     */
    override fun setBooleanField(code: String?, value: Boolean) {
        compositeDisposable.add(
                dataManager.getDetailsGraphAlt4(buildUpdateActiveRequest(code, value))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                Consumer {
                                    // Follows the same error rule as clearField before reporting
                                    // the toggle.
                                    if (it?.errors != null && view != null) {
                                        view.showError(it.errors[0].message)
                                    } else {
                                        view.showUpdateResult(it, false, value)
                                    }
                                }, ActiveErrorHandler
                        )
        )
    }

    /**
     * Sets the total limit through getDetailsGraphAlt3. The mutationType number tells the view
     * which numeric field changed: 0 for the minimum cart value, 1 for the total limit, 2 for the
     * user limit.
     */
    override fun setIntField(code: String?, value: Int?) {
        compositeDisposable.add(
                dataManager.getDetailsGraphAlt3(buildTotalLimitRequest(code, value))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                Consumer {
                                    if (it?.errors != null && view != null) {
                                        view.showError(it.errors[0].message)
                                    } else {
                                        // Reports type 1, the total limit.
                                        view.showMutationResult(it, 1)
                                    }
                                }, TotalLimitErrorHandler
                        )
        )
    }

    /**
     * Sets the per-user limit through getDetailsGraphAlt2, reported with mutation type 2.
     */
    override fun setIntFieldValue(code: String?, value: Int?) {
        compositeDisposable.add(
                dataManager.getDetailsGraphAlt2(buildUserLimitRequest(code, value))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                Consumer {
                                    if (it?.errors != null && view != null) {
                                        view.showError(it.errors[0].message)
                                    } else {
                                        view.showMutationResult(it, 2)
                                    }
                                }, UserLimitErrorHandler
                        )
        )
    }

    /**
     * Sets the minimum cart value through updateMinCartValue, reported with mutation type 0.
     */
    override fun setFloatField(code: String?, value: Float?) {
        compositeDisposable.add(
                dataManager.updateMinCartValue(buildMinCartRequest(code, value))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                Consumer {
                                    if (it?.errors != null && view != null) {
                                        view.showError(it.errors[0].message)
                                    } else {
                                        view.showMutationResult(it, 0)
                                    }
                                }, MinCartErrorHandler
                        )
        )
    }

    /**
     * Passing an onError consumer keeps RxJava from routing the failure to its global error
     * handler. Each handler object below discards the Throwable, so a failed request leaves the
     * view unchanged.
     */
    object DeleteErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are ignored
        }

    }

    /**
     * Receives failures from setBooleanField.
     */
    object ActiveErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are ignored
        }

    }

    /**
     * Receives failures from setFloatField.
     */
    object MinCartErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are ignored
        }

    }

    /**
     * Receives failures from setIntField.
     */
    object TotalLimitErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are ignored
        }

    }

    /**
     * Receives failures from setIntFieldValue.
     */
    object UserLimitErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are ignored
        }

    }

    /**
     * Receives failures from the detail query started by setStringField.
     */
    object QueryErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are ignored
        }

    }


}
