/*
 * Sends two requests through the data manager with the access token: one adds a parent contact for
 * a student, the other edits a profile. Each call shows progress, runs on the io scheduler,
 * delivers results on the ui scheduler and adds its subscription to the shared composite
 * disposable. On failure the call's arguments are packed into a Bundle under a tag and passed to
 * handleError. retryApiCall reads the same keys back by tag and repeats the call, so the keys
 * written and the keys read must stay matched.
 */
package app.di.profile.a

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ContactPresenterImpl<V : ContactView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    ContactPresenter<V> {

    /**
     * Tags passed to handleError and matched in retryApiCall to choose which request to repeat.
     */
    companion object {
        const val ADD_PARENT_CONTACT_API = "Add_Parent_Contacts_API"
        const val EDIT_PROFILE_API = "Edit_Profile_API"
    }

    override fun addParentContact(name: String, mobile: String, studentId: Int) {
        mvpView.showProgress2()
        compositeDisposable.add(
            dataManager.addStudentParents(dataManager.getAccessToken(), buildAddParentRequest(name, mobile), studentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Results that arrive after the view has detached are dropped, so mvpView is
                    // never touched then; on success the response message is shown and the dialog
                    // is closed.
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showErrorMessage(it?.message)
                    mvpView.dismissDialog()
                }, {
                    if (!isViewAttached) return@subscribe
                    // The raw arguments are saved rather than the built JSON, so a retry rebuilds
                    // and re-sanitizes the request body.
                    val bundle = Bundle()
                    bundle.putString("param_name", name)
                    bundle.putString("param_mobile", mobile)
                    bundle.putInt("param_student_id", studentId)
                    handleError(it as RetrofitException, bundle, ADD_PARENT_CONTACT_API)
                    mvpView.cancelProgress()
                })
        )
    }

    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        super.retryApiCall(bundle, tag)
        when (tag) {
            ADD_PARENT_CONTACT_API -> {
                val addParentName = bundle?.getString("param_name")
                val addParentMobile = bundle?.getString("param_mobile")
                // Bundle.getInt returns 0 for a missing key, so the null checks on the ints only
                // catch a null bundle.
                val studentId = bundle?.getInt("param_student_id")
                if (addParentName != null && addParentMobile != null && studentId != null) {
                    addParentContact(addParentName, addParentMobile, studentId)
                }
            }
            EDIT_PROFILE_API -> {
                val editName = bundle?.getString("param_name")
                val editMobile = bundle?.getString("param_mobile")
                val userId = bundle?.getInt("param_user_id")
                val userType = bundle?.getInt("param_user_type")
                if (editName != null && editMobile != null && userId != null && userType != null) {
                    editProfile(editName, editMobile, userId, userType)
                }
            }
        }
    }

    fun buildEditProfileRequest(name: String, mobile: String, userId: Int, userType: Int): JsonObject {
        val request = JsonObject()
        request.addProperty("name", name)
        request.addProperty("mobile", mobile)
        request.addProperty("userId", userId)
        request.addProperty("type", userType)
        return request
    }

    fun buildAddParentRequest(name: String, mobile: String): JsonObject {
        val request = JsonObject()
        val pattern = "[^a-zA-Z0-9 ]".toRegex()
        // The name keeps only ASCII letters, digits and spaces before trimming; for example
        // "Ana-Maria!" becomes "AnaMaria".
        val userName = pattern.replace(name, "")
        request.addProperty("name", userName.trim())
        val userMobile = mobile.replace("[^0-9]", "")
        val sanitizedPhone = userMobile.trim()
        // When the number is shorter than 10 characters, the body carries only the name, with no
        // mobile or countryCode.
        if (sanitizedPhone.length < 10) {
            return request
        }
        // Drop a leading "91" or "0" so that only a 10-digit number is sent
        val formattedPhone = CommonUtils.formatPhoneNumber(sanitizedPhone, "")
        // For example, "919876543210" (12 characters) and "09876543210" (11 characters) both send
        // "9876543210". Any other result leaves mobile unset, while countryCode is still added
        // below.
        if ((formattedPhone.length == 12) && formattedPhone.startsWith("91")) {
            request.addProperty(
                "mobile",
                formattedPhone.substring(2)
            )
        }
        if ((formattedPhone.length == 11) && formattedPhone.startsWith("0")) {
            request.addProperty(
                "mobile",
                formattedPhone.substring(1)
            )
        }
        if ((formattedPhone.length == 10)) {
            request.addProperty(
                "mobile",
                formattedPhone
            )
        }
        // The country code is read from the view, so building this body needs an attached view.
        request.addProperty("countryCode", mvpView.getCountryCode())
        return request
    }

    override fun editProfile(name: String, mobile: String, userId: Int, userType: Int) {
        mvpView.showProgress2()
        compositeDisposable.add(
            dataManager.updateTutorProfile(dataManager.getAccessToken(), buildEditProfileRequest(name, mobile, userId, userType))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showErrorMessage(it?.message)
                    mvpView.dismissDialog()
                }, {
                    if (!isViewAttached) return@subscribe
                    // Here progress is cancelled before the bundle is built and handleError runs,
                    // which is the reverse of the order in the add-parent error path.
                    mvpView.cancelProgress()
                    val bundle = Bundle()
                    bundle.putString("param_name", name)
                    bundle.putString("param_mobile", mobile)
                    bundle.putInt("param_user_id", userId)
                    bundle.putInt("param_user_type", userType)
                    handleError(it as RetrofitException, bundle, EDIT_PROFILE_API)

                })
        )
    }

}
