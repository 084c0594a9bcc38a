/*
 * Contract for creating, editing, listing and deleting live sessions and for loading one session's
 * details, bound to a view of type V.
 */
package app.ui.liveclass

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface LiveSessionPresenter<V : MvpView2> : MvpView<V> {

    fun saveLiveSession(
        entityId: Int, type: Int, title: String, expectedStudents: Int, expectedDuration: Long,
        scheduleTime: Long?, isSchedule: Int, isWeb: Int, isEdit: Boolean, sessionId: Int,
        sendSms: Boolean, showVideoOnWeb: Boolean
    )
    fun fetchLiveData(start: Int,iteration: Int)
    fun deleteLiveSession(sessionId: Int)
    fun fetchSessionDetails(sessionId: Int)
}
