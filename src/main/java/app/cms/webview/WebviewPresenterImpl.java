/*
 * Web-view presenter whose own logic only reports the login state. Its constructor forwards the
 * three dependencies unchanged to BasePresenter.
 */
package app.cms.webview;

import co.valmera.app.ui.base.BasePresenter;
import app.util.AnalyticsUtils.LoginMode;
import app.util.rx.SchedulerProvider;
import app.chat.di.ChatComponent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class WebviewPresenterImpl<T extends WebviewView> extends BasePresenter<T> implements WebviewPresenter<T> {

    @Inject
    public WebviewPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isLoggedIn() {
        // Compares the stored login mode with the numeric type of MODE_LOGGED_IN. Any other mode
        // counts as not logged in.
        return getDataManager().getLoginMode() == LoginMode.MODE_LOGGED_IN.getType();
    }
}
