/*
 * Fetches EMI credit schemes with the current access token off the main thread, then publishes
 * either the scheme list or the error message as LiveData.
 */
package app.payments.ezcredit

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.payments.ezcredit.EzCreditScheme
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class EzCreditViewModel(private val dataManager : ChatComponent, private val compositeDisposable: CompositeDisposable, private val schedulerProvider: SchedulerProvider): ViewModel() {

    val schemes =  MutableLiveData<ArrayList<EzCreditScheme>>()
    val errorMessage = MutableLiveData<String>()

    fun loadSchemes() {
        compositeDisposable.add(dataManager.getEzCreditSchemes(dataManager.accessToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Posts null when the response has no emiSchemes.
                schemes.postValue(it.emiSchemes?.schemes)
            }, {
                // The error's message can itself be null.
                errorMessage.postValue(it.message)
            })
        )
    }

    /**
     * Disposing cancels pending requests so no callbacks run after the ViewModel is cleared.
     */
    override fun onCleared() = compositeDisposable.dispose()
}
