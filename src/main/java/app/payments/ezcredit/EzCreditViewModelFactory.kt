/*
 * Builds EzCreditViewModel with the injected data source, disposable container and schedulers.
 * create ignores modelClass and always returns that view model cast to T, so request only
 * EzCreditViewModel through this factory.
 */
package app.payments.ezcredit

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable

class EzCreditViewModelFactory(private val dataManager : ChatComponent, private val compositeDisposable: CompositeDisposable, private val schedulerProvider: SchedulerProvider): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (EzCreditViewModel(dataManager, compositeDisposable, schedulerProvider) as T)
    }
}
