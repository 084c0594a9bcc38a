/*
 * Creates a coupon through a GraphQL-style endpoint and reports the result to a CreateCouponView.
 * buildCreateRequest wraps the fixed query text and the model's fields into one JSON body.
 * createCoupon sends that body on the io scheduler and handles the reply on the ui scheduler,
 * where it either shows the first returned error message or passes the response on.
 */
package app.ui.tutor.createcoupon.di

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.coupon.CouponCreateModel
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CreateCouponPresenter<V : CreateCouponView> @Inject constructor(dataManager: ChatComponent,
                                                                      schedulerProvider: SchedulerProvider,
                                                                      compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CreateCouponMvpPresenter<V> {

    /**
     * The text is sent unchanged as the "query" property, so every variable name in it must match
     * a key set in buildCreateRequest. It is a public mutable field, so Java callers can read or
     * replace it.
     */
    @JvmField
    var createCouponQuery = "mutation (\$token: String!, \$name: String!, \$code: String!, \$startDateTime: String!, " +
            "\$endDateTime: String!, \$amount: Float!, \$couponType: EnumCouponType!, \$discountType: EnumCouponDiscountType!, " +
            "\$isApplicableToAllCourses: Boolean!, \$isApplicableToAllStudents: Boolean!, \$isVisible: Boolean!, \$isActive: Boolean!) {\n" +
            "  mutationWithAuth(token: \$token) {\n" +
            "    fabricate {\n" +
            "      coupon(name: \$name, code: \$code, startDateTime: \$startDateTime, endDateTime: \$endDateTime, amount: \$amount, " +
            "couponType: \$couponType, discountType: \$discountType, isApplicableToAllCourses: \$isApplicableToAllCourses, " +
            "isApplicableToAllStudents: \$isApplicableToAllStudents, isVisible: \$isVisible, isActive: \$isActive) {\n" +
            "        name\n" +
            "        id\n" +
            "        code\n" +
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
     * Gives a body shaped like {"query": …, "variables": {"token": …, "name": …, …}}, with one
     * variable for each field of the model.
     */
    fun buildCreateRequest(model: CouponCreateModel?): JsonObject {
        return JsonObject().apply {
            addProperty("query", createCouponQuery)
            add("variables", JsonObject().apply {
                // The token is taken from the data manager at build time, not from the model.
                addProperty("token", dataManager.accessToken)
                // If model is null, every model-derived variable becomes a JSON null instead of
                // being left out, because Gson stores a null value as JsonNull.
                addProperty("name", model?.name)
                addProperty("code", model?.code)
                addProperty("startDateTime", model?.startDateTime)
                addProperty("endDateTime", model?.endDateTime)
                addProperty("amount", model?.amount)
                addProperty("couponType", model?.couponType)
                addProperty("discountType", model?.discountType)
                addProperty("isApplicableToAllCourses", model?.isApplicableToAllCourses)
                addProperty("isApplicableToAllStudents", model?.isApplicableToAllStudents)
                addProperty("isVisible", model?.isVisible)
                addProperty("isActive", model?.isActive)
            })
        }
    }

    /**
     * No loading state is shown here. Both outcomes are ignored once the view has detached.
     */
    override fun createCoupon(model: CouponCreateModel?) {
        compositeDisposable.add(
                dataManager.getCouponBaseGraph(buildCreateRequest(model))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            if (!isViewAttached) return@subscribe
                            // The response can carry errors even when the call itself succeeds,
                            // and only the first error message is shown. A transport failure shows
                            // the throwable's localized message, falling back to its toString when
                            // that message is null.
                            if (it?.errors != null) {
                                view.showError(it.errors[0].message)
                            } else {
                                view.onCouponCreated(it)
                            }
                        }, { throwable ->
                            if (isViewAttached) view.showError(throwable.localizedMessage ?: throwable.toString())
                        })
        )
    }
}
