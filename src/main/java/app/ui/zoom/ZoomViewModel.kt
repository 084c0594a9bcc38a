/*
 * Sends a zoom URL to the backend through the chat component and exposes the result as LiveData.
 * fetchZoomDetails runs the request on the io scheduler and posts either the response or an error
 * message. onCleared disposes the CompositeDisposable that holds every subscription this view
 * model added.
 */
package app.ui.zoom

import androidx.lifecycle.ViewModel
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class ZoomViewModel(
    private val dataManager: ChatComponent,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {
    private var zoomResponse: MutableLiveData<BaseResponseModel> = MutableLiveData()
    private var errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * The access token is read fresh on each call and sent with a one-property JSON body. Each
     * call adds another subscription to the composite.
     */
    fun fetchZoomDetails(zoomUrl: String) {
        compositeDisposable.add(dataManager.updateZoomProfile(dataManager.getAccessToken(), createZoomRequest(zoomUrl))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ loginResponse ->
                zoomResponse.postValue(loginResponse)
            }) { throwable ->
                val ex: RetrofitException = throwable as RetrofitException
                errorMessage.postValue(ex.getErrorMessage())
            })
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getZoomResponse(): MutableLiveData<BaseResponseModel> {
        return zoomResponse
    }

    /**
     * For the URL "u", this builds the body {"zoomUrl":"u"}, and zoomUrl is the only key sent.
     */
    private fun createZoomRequest(zoomUrl: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("zoomUrl",zoomUrl)
        return jsonObject
    }
    override fun onCleared() {
        // Disposing the composite cancels any request still in flight. RxJava disposes anything
        // added to it afterwards at once, so a later fetch would not run.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose()
        }
        super.onCleared()
    }
}
