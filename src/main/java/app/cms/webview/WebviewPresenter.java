/*
 * Presenter contract for the web view that adds a single login-state query.
 */
package app.cms.webview;

import app.ui.base.MvpView;

public interface WebviewPresenter<T extends WebviewView> extends MvpView<T> {
    boolean isLoggedIn();
}
