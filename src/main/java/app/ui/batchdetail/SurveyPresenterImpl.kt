/*
 * Asks the server whether to show a survey for the organization in the "COURSE" context, then
 * either opens a deeplink or tells the view to show a survey; it also loads the course tab list
 * for the view. Both requests run on the io scheduler, deliver on the ui scheduler, and are added
 * to the shared compositeDisposable. Each callback returns early when no view is attached. A
 * failed tab load that is not a 406 goes to handleThrowable with API_FETCH_TABS, and restoreState
 * runs fetchTabs again when given that same action.
 */
package app.ui.batchdetail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.DeeplinkNavigator
import app.util.rx.SchedulerProvider
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.common.SurveyMonkey.SurveyMonkeyHash
import co.valmera.app.data.model.videostore.storetabs.TabsListModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SurveyPresenterImpl<V : SurveyView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),SurveyPresenter<V> {


    /**
     * organization!! is read before subscribing, so a null organization throws in the caller and
     * not in a callback.
     */
    override fun checkSurvey(context: Context?) {
            compositeDisposable.add(
                    dataManager.getSurveyMonkeyHash(dataManager.accessToken, organization!!.orgCode, "COURSE", "")
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(
                                    { surveyMonkeyHash: SurveyMonkeyHash ->
                                        if (!isViewAttached) {
                                            return@subscribe
                                        }
                                        if (surveyMonkeyHash.data != null) {
                                            try {
                                                // Worked cases: type 0 skips this branch and shows
                                                // the survey whatever context is. Type 1 or 2 needs
                                                // a non-null context. A negative type does nothing.
                                                if (null != context && surveyMonkeyHash.data!!.type>0) {
                                                    if (!ValmeraApplication.canShowSurvey) {
                                                        return@subscribe
                                                    }
                                                    // The process-wide flag is cleared before the
                                                    // deeplink checks. After the first positive-type
                                                    // response, later ones return above even if this
                                                    // deeplink was skipped or had no screen.
                                                    ValmeraApplication.canShowSurvey = false
                                                    // Skip a deeplink whose hash was already stored as handled
                                                    if (surveyMonkeyHash.data!!.type==1 && dataManager.getLocalizedText(3)==surveyMonkeyHash.data!!.deeplinkHash ) {
                                                        return@subscribe
                                                    }
                                                    if (surveyMonkeyHash.data!!.deeplink != null && !TextUtils.isEmpty(surveyMonkeyHash.data!!.deeplink.screen) ) {
                                                        // The hash is stored under key 3 before navigating,
                                                        // which is the same key the type 1 check above
                                                        // reads.
                                                        dataManager.setLastPosition(surveyMonkeyHash.data!!.deeplinkHash, 3)
                                                        DeeplinkNavigator.handleDeeplink(context, surveyMonkeyHash.data!!.deeplink, dataManager.currentUserType)
                                                    }
                                                }
                                                else if (surveyMonkeyHash.data!!.type == 0) {
                                                    // The view-attached check at the top of this
                                                    // callback runs before this call.
                                                    mvpView!!.showSurvey(surveyMonkeyHash.data!!.surveyHash)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }) { throwable: Throwable? ->
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                            })
    }

    /**
     * Only API_FETCH_TABS is handled. state is never read, and other actions are ignored.
     */
    override fun restoreState(state: Bundle?, action: String?) {
        when (action) {

            API_FETCH_TABS -> {
                fetchTabs()
            }
        }
    }

    override fun fetchTabs() {
        // Progress is shown before subscribing. It is cancelled in both callbacks, but only if the
        // view is still attached.
        mvpView!!.showProgress2()
        compositeDisposable.add(dataManager.getCourseTabList(dataManager.accessToken)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ tabsListModel: TabsListModel? ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView!!.cancelProgress()
                    // tabsListModel and tabsData must be non-null. The tabs list itself may be
                    // null, which showTabs accepts.
                    mvpView!!.showTabs(tabsListModel!!.tabsData.tabs)

                }) { throwable: Throwable? ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView!!.cancelProgress()
                    // The cast requires every error to be a RetrofitException. Any other type, or
                    // null, throws here.
                    var error = (throwable as RetrofitException?)!!

                    // A 406 shows the server's message directly. Other codes go to BasePresenter's
                    // shared handling, tagged with the action name that restoreState recognises.
                    if (error.statusCode == 406) {
                        mvpView!!.showError(error.getErrorMessage())

                    } else {
                        handleThrowable(error, null,API_FETCH_TABS)
                    }

                })
    }

    companion object{
        /**
         * Action key shared by handleThrowable and restoreState.
         */
        const val API_FETCH_TABS = "API_FETCH_TABS"
    }

}
