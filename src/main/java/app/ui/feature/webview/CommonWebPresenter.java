/*
 * Presenter for CommonWebMvpView screens. It adds no behaviour of its own and only passes its
 * injected collaborators to BasePresenter, so all shared presenter behaviour comes from there.
 */
package app.ui.feature.webview;

import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CommonWebPresenter<V extends CommonWebMvpView> extends BasePresenter<V> implements CommonWebMvpPresenter<V> {

    /**
     * The data manager, scheduler provider and disposable container are handed straight to the
     * base class. The base class's accessors are therefore the only way to reach them.
     */
    @Inject
    public CommonWebPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
