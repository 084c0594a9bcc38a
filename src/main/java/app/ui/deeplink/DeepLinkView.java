package app.ui.deeplink;

import app.main.core.ui.base.BaseView;

public interface DeepLinkView extends BaseView {
}
