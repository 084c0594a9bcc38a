/*
 * Generic contract, bounded by DeepLinkView, that adds no members to MvpView.
 */
package app.ui.deeplink;

import app.ui.base.MvpView;

public interface DeepLinkPresenter <V extends DeepLinkView> extends MvpView<V> {
}
