package app.payments.ezcredit

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.payments.ezcredit.EzCreditScheme
import f.p.MutableLiveData
import f.p.ViewModel
import n.b.a0.CompositeDisposable

class EzCreditViewModel(private val dataManager : ChatComponent, private val compositeDisposable: CompositeDisposable, private val schedulerProvider: SchedulerProvider): ViewModel() {

    val schemes =  MutableLiveData<ArrayList<EzCreditScheme>>()
    val errorMessage = MutableLiveData<String>()

    fun loadSchemes() {
        compositeDisposable.b(dataManager.getEzCreditSchemes(dataManager.orgId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                schemes.a(it.emiSchemes?.schemes)
            }, {
                errorMessage.a(it.message)
            })
        )
    }
}
