package app.ui.deeplink;

import app.main.core.ui.base.MvpView;

public interface DeepLinkPresenter <V extends DeepLinkView> extends MvpView<V> {
}
