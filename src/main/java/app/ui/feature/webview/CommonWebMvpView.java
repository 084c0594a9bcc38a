/*
 * Empty view contract; any screen using CommonWebPresenter must implement it.
 */
package app.ui.feature.webview;

import app.ui.base.MvpView2;

public interface CommonWebMvpView extends MvpView2 {
}
