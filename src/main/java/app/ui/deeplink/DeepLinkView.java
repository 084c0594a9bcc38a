/*
 * Marker interface adding nothing to MvpView2; it bounds the deep-link presenter types.
 */
package app.ui.deeplink;

import app.ui.base.MvpView2;

public interface DeepLinkView extends MvpView2 {
}
