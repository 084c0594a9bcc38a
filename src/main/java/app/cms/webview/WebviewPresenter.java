package app.cms.webview;

import co.valmera.app.ui.base.MvpView;

public interface WebviewPresenter<T extends WebviewView> extends MvpView<T> {
    boolean isLoggedIn();
}
