package app.ui.batchdetail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.DeeplinkNavigator
import app.util.rx.SchedulerProvider
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.common.CalreLor.CalreLorHash
import co.valmera.app.data.model.videostore.storetabs.TabsListModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SurveyPresenterImpl<V : SurveyView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),SurveyPresenter<V> {


    override fun checkSurvey(context: Context?) {
            compositeDisposable.add(
                    dataManager.getCalreLorHash(dataManager.deviceId, organization!!.orgCode, "COURSE", "")
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(
                                    { calreLorHash: CalreLorHash ->
                                        if (!isViewAttached) {
                                            return@subscribe
                                        }
                                        if (calreLorHash.data != null) {
                                            try {
                                                if (null != context && calreLorHash.data!!.type>0) {
                                                    if (!ValmeraApplication.canShowSurvey) {
                                                        return@subscribe
                                                    }
                                                    ValmeraApplication.canShowSurvey = false
                                                    // Skip a deeplink whose hash was already stored as handled
                                                    if (calreLorHash.data!!.type==1 && dataManager.getLocalizedText(3)==calreLorHash.data!!.deeplinkHash ) {
                                                        return@subscribe
                                                    }
                                                    if (calreLorHash.data!!.deeplink != null && !TextUtils.isEmpty(calreLorHash.data!!.deeplink.screen) ) {
                                                        dataManager.setLastPosition(calreLorHash.data!!.deeplinkHash, 3)
                                                        DeeplinkNavigator.handleDeeplink(context, calreLorHash.data!!.deeplink, dataManager.failureCount)
                                                    }
                                                }
                                                else if (calreLorHash.data!!.type == 0) {
                                                    mvpView!!.showSurvey(calreLorHash.data!!.surveyHash)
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

    override fun restoreState(state: Bundle?, action: String?) {
        when (action) {

            API_FETCH_TABS -> {
                fetchTabs()
            }
        }
    }

    override fun fetchTabs() {
        mvpView!!.showProgress2()
        compositeDisposable.add(dataManager.getCourseTabList(dataManager.deviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ tabsListModel: TabsListModel? ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView!!.cancelProgress()
                    mvpView!!.showTabs(tabsListModel!!.tabsData.tabs)

                }) { throwable: Throwable? ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView!!.cancelProgress()
                    var error = (throwable as RetrofitException?)!!

                    if (error.statusCode == 406) {
                        mvpView!!.showError(error.getErrorMessage())

                    } else {
                        handleThrowable(error, null,API_FETCH_TABS)
                    }

                })
    }

    companion object{
        const val API_FETCH_TABS = "API_FETCH_TABS"
    }

}
