package app.payments.ezcredit

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import f.p.ViewModel
import f.p.ViewModelProvider
import n.b.a0.CompositeDisposable

class EzCreditViewModelFactory(private val dataManager : ChatComponent, private val compositeDisposable: CompositeDisposable, private val schedulerProvider: SchedulerProvider): ViewModelProvider.Factory{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return (EzCreditViewModel(dataManager, compositeDisposable, schedulerProvider) as T)
    }
}
