/*
 * Backs a live-session screen by running ChatComponent network calls on the io scheduler and
 * posting their results to LiveData on the ui scheduler. Every call's subscription goes into the
 * injected CompositeDisposable, which onCleared disposes, so no results arrive after clearing.
 * Depending on the call, a failure either posts an error key to errorMessage or is dropped.
 * startSession builds its request body with buildSessionParams.
 */
package app.chat.rtm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.network.retrofit.RetrofitException
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable

class LiveSessionViewModel(val dataManager: ChatComponent,
                           val compositeDisposable: CompositeDisposable,
                           val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Receives the response of whichever create call startSession chose.
     */
    val sessionResult = MutableLiveData<CreateLiveSessionResponseModel>()
    val sessionStatus = MutableLiveData<String>()
    val endSessionStatus = MutableLiveData<String>()
    /**
     * Carries one of the two key strings below rather than the exception's message.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * Set by both the batch and the course loaders, so the response that arrives last wins.
     */
    val studentsList = MutableLiveData<List<StudentBaseModel>>()
    val tabsMetaData = MutableLiveData<MetaData>()

    val liveErrorKey = "getLiveError"
    val startSessionErrorKey = "startSessionError"

    /**
     * isExistingSession picks the endpoint (scheduled or student session), while sessionId
     * separately decides whether buildSessionParams adds the isExistingSession flag.
     */
    fun startSession(liveSessionId: Int, isExistingSession: Boolean, sessionId: String?) {
        if (isExistingSession)
            compositeDisposable.add(dataManager.createScheduledLiveSession(dataManager.getAccessToken(), buildSessionParams(liveSessionId, sessionId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    sessionResult.value = it
                }, {
                    // errors are expected to arrive as RetrofitException
                    it as RetrofitException
                    errorMessage.value = liveErrorKey
                })
            )
        else
            compositeDisposable.add(dataManager.createStudentLiveSession(dataManager.getAccessToken(), buildSessionParams(liveSessionId, sessionId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    sessionResult.value = it
                }, {
                    // errors are expected to arrive as RetrofitException
                    it as RetrofitException
                    errorMessage.value = liveErrorKey
                })
            )
    }

    /**
     * Errors are swallowed, leaving studentsList at its previous value.
     */
    fun loadBatchStudents(batchId:String) {
        compositeDisposable.add(dataManager.getBatchStudents(dataManager.getAccessToken(), batchId, null, "current", Int.MAX_VALUE, 0,
            null)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Inside run the receiver is the response, so the unqualified studentsList is the
                // response's field and the LiveData needs the this@ label.
                it?.run {
                    this@LiveSessionViewModel.studentsList.value = studentsList.students
                }
            }, {
            })
        )
    }

    /**
     * Posts the status string of the dataManager.startLiveSession response to endSessionStatus; a
     * failure posts startSessionErrorKey.
     */
    fun endSession(liveSessionId: Int) {
        compositeDisposable.add(dataManager.startLiveSession(dataManager.getAccessToken(), liveSessionId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                endSessionStatus.value = it.status
            }, {
                // errors are expected to arrive as RetrofitException
                it as RetrofitException
                errorMessage.value = startSessionErrorKey
            })
        )
    }

    fun updateSession(liveSessionId: Int, sessionId: Int? = null) {
        compositeDisposable.add(dataManager.endLiveSession(dataManager.getAccessToken(), liveSessionId, sessionId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                sessionStatus.value = it.status
            }, {
                sessionStatus.value = "success"
            })
        )
    }

    fun loadTabsMetaData(liveSessionId: Int) {
        compositeDisposable.add(dataManager.getProfileTabs(dataManager.getAccessToken(), liveSessionId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Posts only when the response, its data and its metaData are all non-null;
                // otherwise nothing is emitted, and errors are ignored too.
                it?.data?.metaData?.run {
                    tabsMetaData.value = it?.data?.metaData!!
                }
            }, {
            })
        )
    }

    fun buildSessionParams(liveSessionId: Int, sessionId: String?): JsonObject {
        val params = JsonObject()
        params.addProperty("liveSessionId", liveSessionId)
        // Example: (42, "1") gives {"liveSessionId":42,"isExistingSession":1}, while (42, null),
        // (42, "") or (42, "2") give only {"liveSessionId":42}.
        if(!TextUtils.isEmpty(sessionId) && sessionId.equals("1"))
            params.addProperty("isExistingSession", 1)
        return params
    }

    /**
     * The disposable comes from outside, so disposing it also ends any other subscriptions held in
     * it; later calls to add on a disposed CompositeDisposable dispose the new subscription at
     * once.
     */
    override fun onCleared() {
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
        super.onCleared()
    }

    fun loadCourseStudents(courseId: Int) {
        compositeDisposable.add(dataManager.getCourseStudents(dataManager.getAccessToken(),
            courseId, Int.MAX_VALUE, 0, "")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                it?.run {
                    // Posts only when the nested student list is non-null, so a null list keeps
                    // the old value; errors are ignored.
                    it.studentsList?.students?.let { students ->
                        this@LiveSessionViewModel.studentsList.value = students
                    }
                }
            }, {
            })
        )
    }

    /**
     * For BATCH, name serves as the batch id and a null or empty name skips the call; for COURSE,
     * entityId -1 skips it; any other entityType does nothing.
     */
    fun loadStudentsByType(entityType: Int, entityId: Int, name: String?) {
        if (entityType == AnalyticsUtils.EntityLevel.BATCH.value) {
            if (!TextUtils.isEmpty(name))
                loadBatchStudents(name!!)
        }
        else if (entityType == AnalyticsUtils.EntityLevel.COURSE.value) {
            if (entityId != -1)
                loadCourseStudents(entityId)
        }
    }
}
