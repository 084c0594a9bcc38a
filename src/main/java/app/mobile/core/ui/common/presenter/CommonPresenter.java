/*
 * Presenter for any CommonView that adds nothing to BasePresenter; its @Inject constructor lets
 * Dagger build it from the data manager, scheduler provider and disposable container.
 */
package app.mobile.core.ui.common.presenter;

import app.chat.di.ChatComponent;
import app.common.presenter.CommonView;
import app.util.rx.SchedulerProvider;

import co.valmera.app.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CommonPresenter<V extends CommonView> extends BasePresenter<V> {

    @Inject
    public CommonPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
