package app.ui.zoom

import androidx.lifecycle.ViewModel
import app.chat.di.ChatComponent
import app.util.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import com.google.gson.JsonObject
import f.p.p_2
import io.reactivex.disposables.CompositeDisposable

class ZoomViewModel(
    private val dataManager: ChatComponent,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {
    private var zoomResponse: p_2<BaseResponseModel> = p_2()
    private var errorMessage: p_2<String> = p_2()

    fun fetchZoomDetails(zoomUrl: String) {
        compositeDisposable.add(dataManager.postZoomUrl(dataManager.getAccessToken(), createZoomRequest(zoomUrl))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ loginResponse ->
                zoomResponse.a(loginResponse)
            }) { throwable ->
                val ex: RetrofitException = throwable as RetrofitException
                errorMessage.a(ex.getErrorMessage())
            })
    }

    fun getErrorMessage(): p_2<String> {
        return errorMessage
    }

    fun getZoomResponse(): p_2<BaseResponseModel> {
        return zoomResponse
    }

    private fun createZoomRequest(zoomUrl: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("zoomUrl",zoomUrl)
        return jsonObject
    }
    override fun onCleared() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose()
        }
        super.onCleared()
    }
}
