/*
 * Sends profile actions (image upload, active toggle, student deletion and the tab fetch) to the
 * data layer on the io scheduler and delivers the results to the view on the ui scheduler. Each
 * call checks that a view is attached before it starts, and checks again in each callback, because
 * the view can detach while a request runs. Failed calls pass a Bundle of their arguments and an
 * API tag to handleError. restoreState reads those same keys back to replay deletion and upload.
 * Every subscription is added to the shared CompositeDisposable.
 */
package app.tabs.mvp

import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.AnalyticsUtils.LoginMode
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TabsPresenter<V : TabsMvpView> @Inject constructor(
        dataManager: ChatComponent,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), TabsMvpPresenter<V> {

    override fun uploadImage(url: String, userId: Int) {
        if (!isViewAttached()) return
        mvpView.showProgress2()
        compositeDisposable.add(dataManager.createEnquiry(dataManager.accessToken, buildImageParams(url), userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (!isViewAttached()) return@subscribe
                    mvpView.cancelProgress()
                    // An empty url counts as removing the image, so the stored url becomes "" and
                    // the view is cleared instead of shown.
                    if (TextUtils.isEmpty(url)) {
                        updateUserImage("", userId)
                        mvpView.clearImage()
                    } else {
                        updateUserImage(url, userId)
                        mvpView.showImage(url)
                    }
                }, {
                    if (!isViewAttached()) return@subscribe
                    it.printStackTrace()
                    mvpView.cancelProgress()
                    // These Bundle keys and the tag must match what restoreState reads, or the
                    // upload cannot be replayed.
                    handleError(it as RetrofitException, Bundle().apply {
                        putString("PARAM_URL", url)
                        putInt("PARAM_USER_ID", userId)
                    }, "API_UPLOAD_IMAGE")
                }))
    }

    /**
     * The url goes under "imageUrl". With Gson, a null url becomes a JSON null rather than being
     * left out.
     */
    fun buildImageParams(url: String?): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("imageUrl", url)
        return jsonObject
    }

    /**
     * Replays a call chosen by its tag. A missing PARAM_URL falls back to "", which uploadImage
     * treats as clearing the image. Any other tag is handled only by the superclass.
     */
    override fun restoreState(bundle: Bundle?, apiTag: String?) {
        super.restoreState(bundle, apiTag)
        when (apiTag) {
            "API_DELETE_STUDENT" -> bundle?.apply { deleteStudent(this.getInt("PARAM_USER_ID")) }
            "API_UPLOAD_IMAGE" -> bundle?.apply { uploadImage(this.getString("PARAM_URL", ""), this.getInt("PARAM_USER_ID")) }
        }
    }


    /**
     * The stored image is updated only when the edited user is the logged-in user, so editing
     * another student leaves it alone.
     */
    private fun updateUserImage(url: String, userId: Int) {
        if (userId == user.id) dataManager.setCurrentUserImageUrl(url)
    }

    override fun toggleActive(id: Int, isActive: Int) {
        if (!isViewAttached()) return
        mvpView.showProgress2()
        // A value of -1 in either argument stops the method before any request is made.
        if (id == -1 || isActive == -1) return
        // Flips between 0 and 1: an isActive of 1 sends 0, and 0 sends 1. The view gets the new
        // status only on success.
        val isActiveStatus = 1 - isActive
        compositeDisposable.add(dataManager.makeStudentInactive(dataManager.accessToken, id, isActiveStatus)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.updateStatus(isActiveStatus)
                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.cancelProgress()
                    handleError(it as RetrofitException, Bundle().apply {
                        putInt("PARAM_STUDENT_ID", id)
                        putInt("PARAM_IS_ACTIVE", isActive)
                    }, "API_MAKE_ACTIVE_INACTIVE")
                }))
    }

    override fun isLoggedIn(): Boolean {
        return dataManager.getLoginMode() == LoginMode.MODE_LOGGED_IN.type
    }

    override fun deleteStudent(userId: Int) {
        if (!isViewAttached()) return
        mvpView.showProgress2()
        // A userId of -1 makes no request. Otherwise the id is sent as a string, for example 42
        // becomes "42".
        if (userId == -1) return
        compositeDisposable.add(dataManager.deleteUsers(dataManager.accessToken, userId.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showStudentDeleted()
                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.cancelProgress()
                    handleError(it as RetrofitException, Bundle().apply {
                        putInt("PARAM_USER_ID", userId)
                    }, "API_DELETE_STUDENT")
                }))
    }

    /**
     * Shows no progress, and on failure only prints the stack trace. No Bundle is saved, so a
     * failed fetch is not replayed.
     */
    override fun fetchTabs(studentId: Int) {
        if (!isViewAttached()) return
        compositeDisposable.add(dataManager.getProfileTabs(dataManager.accessToken, studentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.showTabs(it.data)
                }, {
                    if (!isViewAttached()) return@subscribe
                    it.printStackTrace()
                }))
    }

    companion object

}
