/*
 * Lets a ViewModelProvider build LiveSessionViewModel with its three dependencies; create ignores
 * modelClass, returns a new instance cast to the requested type, and hands every instance the same
 * CompositeDisposable.
 */
package app.chat.rtm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class LiveSessionViewModelFactory(val dataManager: ChatComponent,
                                  val compositeDisposable: CompositeDisposable,
                                  val schedulerProvider: SchedulerProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LiveSessionViewModel(dataManager, compositeDisposable, schedulerProvider) as T
    }
}
