/*
 * View contract for the web view that adds nothing to MvpView2.
 */
package app.cms.webview;

import app.ui.base.MvpView2;

public interface WebviewView extends MvpView2 {

}
