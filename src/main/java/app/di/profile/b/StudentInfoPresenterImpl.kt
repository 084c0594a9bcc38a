/*
 * Loads a student's info tab and deletes parent links through the data manager, running network
 * calls on the io scheduler and delivering results to an InfoFieldListener view on the ui
 * scheduler. Failed requests save their arguments in a Bundle and pass it to handleError with a
 * tag. retryApiCall uses that tag and the same uppercase keys to reissue the call. The remaining
 * methods store or read local values on the data manager without any request.
 */
package app.di.profile.b

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StudentInfoPresenterImpl<V : InfoFieldListener> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    StudentInfoPresenter<V> {

    companion object {
        const val DELETE_PARENT_API = "Delete_Parent_API"
        const val API_FETCH_TABS = "API_FETCH_TABS"
    }

    override fun updateName(userName: String) {
        dataManager.setCurrentUserName(userName)
    }

    /**
     * On success the view gets the server message, then onPostLoad, then onRefreshRequested.
     */
    override fun deleteParent(studentId: Int, parentId: Int) {
        mvpView.showProgress2()
        compositeDisposable.add(
            dataManager.removeParent(dataManager.getAccessToken(), studentId, parentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showErrorMessage(it?.message)
                    mvpView.onPostLoad()
                    mvpView.onRefreshRequested()
                }, {
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    val bundle = Bundle()
                    bundle.putInt("PARAM_STUDENT_ID", studentId)
                    bundle.putInt("PARAM_PARENT_ID", parentId)
                    // Only RetrofitExceptions can be retried; other errors just show their
                    // message.
                    if (it is RetrofitException) handleError(it, bundle, DELETE_PARENT_API)
                    else mvpView.showErrorMessage(it.message)
                })
        )
    }

    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        super.retryApiCall(bundle, tag)
        when (tag) {
            DELETE_PARENT_API -> {
                val studentId = bundle?.getInt("PARAM_STUDENT_ID")
                val parentId = bundle?.getInt("PARAM_PARENT_ID")
                if (studentId != null && parentId != null) {
                    deleteParent(studentId, parentId)
                }
            }
            API_FETCH_TABS -> {
                // Bundle.getInt returns 0 for a missing key, so these are null only when bundle is
                // null.
                val userId = bundle?.getInt("PARAM_USER_ID")
                val tab = bundle?.getInt("PARAM_TAB")
                if (userId != null && tab != null) {
                    fetchInfo(userId, tab)
                }
            }
        }
    }

    override fun fetchInfo(userId: Int, tab: Int) {
        // With no view attached nothing is requested and no retry is saved.
        if (!isViewAttached) return
        mvpView.setLoadingVisible(false)
        compositeDisposable.add(
            dataManager.getInfoTab(dataManager.getAccessToken(), userId, tab)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    mvpView.onInfoLoaded(it)
                    mvpView.onEditModeChanged(false)
                }, {
                    // Any failure resets edit mode; only RetrofitExceptions other than 406 go on
                    // to handleError, so other errors end silently.
                    if (!isViewAttached) return@subscribe
                    mvpView.onEditModeChanged(false)
                    // 406 responses are not reported
                    if (it is RetrofitException && it.statusCode != 406) {
                        val bundle = Bundle()
                        bundle.putInt("PARAM_USER_ID", userId)
                        bundle.putInt("PARAM_TAB", tab)
                        handleError(it, bundle, API_FETCH_TABS)
                    }
                })
        )
    }

    override fun setFlag(isEnabled: Boolean) {
        // The flag is written as the data manager's first-launch setting.
        dataManager.setFirstLaunch(isEnabled)
    }

    override fun updateBio(bio: String) {
        // Blank bios are ignored, e.g. "   " trims to empty and is not stored; a non-blank bio is
        // stored as given, untrimmed.
        if (bio.trim().isNotEmpty()) {
            dataManager.setUserBio(bio)
        }
    }

    override fun isEnabled(): Boolean {
        // Reports the data manager's upload-pending state.
        return dataManager.isUploadPending()
    }
}
