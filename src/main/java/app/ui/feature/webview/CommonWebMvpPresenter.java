/*
 * Declares no members of its own; it binds the view type V to CommonWebMvpView and takes
 * everything else from MvpView.
 */
package app.ui.feature.webview;

import app.ui.base.MvpView;

public interface CommonWebMvpPresenter<V extends CommonWebMvpView> extends MvpView<V> {
}
