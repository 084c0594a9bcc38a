/*
 * Gives ViewModelProvider ZoomViewModel instances, and each one is handed the three dependencies
 * this factory was built with.
 */
package app.ui.zoom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ZoomViewModelFactory(
    private val dataManager: ChatComponent,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This returns a ZoomViewModel whatever modelClass is requested. The unchecked cast holds
        // only when T is ZoomViewModel.
        return ZoomViewModel(dataManager, compositeDisposable, schedulerProvider) as T
    }
}
