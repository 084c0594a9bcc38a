/*
 * Creates `TestLinkViewModel` from the dependencies the factory was built with.
 */
package app.testlink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class TestLinkViewModelFactory(
    private val dataManager: ChatComponent,
    private val disposables: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : ViewModelProvider.Factory {

    /**
     * Ignores `modelClass`. Every ViewModel created by one factory shares the same
     * `CompositeDisposable`.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TestLinkViewModel(dataManager, disposables, schedulerProvider) as T
    }
}
